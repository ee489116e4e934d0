/*
 * Carries the payload of one response: a cache bean plus one list for each kind of view bean, from
 * clients and users through cabs, quotations and requests. Each field starts as null and changes
 * only through its own setter. No field depends on another, so a caller fills just the lists a
 * reply needs and leaves the rest null. Getters return the stored reference itself, and setters
 * keep the caller's list without copying it, so later changes to a list on either side show
 * through. toString renders every field in one bracketed line.
 */
package com.welvalia.message.beans;

import com.welvalia.viewbean.ArticleViewBean;
import com.welvalia.viewbean.CabBookingViewBean;
import com.welvalia.viewbean.CabStatusViewBean;
import com.welvalia.viewbean.CabViewBean;
import com.welvalia.viewbean.CacheBean;
import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CityViewBean;
import com.welvalia.viewbean.ClientViewBean;
import com.welvalia.viewbean.CodeViewBean;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.EmployeeAvailabilityViewBean;
import com.welvalia.viewbean.EmployeeViewBean;
import com.welvalia.viewbean.EntitlementViewBean;
import com.welvalia.viewbean.GenericViewBean;
import com.welvalia.viewbean.ImageViewBean;
import com.welvalia.viewbean.LocationViewBean;
import com.welvalia.viewbean.MessageViewBean;
import com.welvalia.viewbean.MyRequestViewBean;
import com.welvalia.viewbean.NotifyMessageViewBean;
import com.welvalia.viewbean.OrderViewBean;
import com.welvalia.viewbean.PaymentViewBean;
import com.welvalia.viewbean.ProductViewBean;
import com.welvalia.viewbean.QuestionViewBean;
import com.welvalia.viewbean.QuotationViewBean;
import com.welvalia.viewbean.RequestViewBean;
import com.welvalia.viewbean.ReviewViewBean;
import com.welvalia.viewbean.ScheduleViewBean;
import com.welvalia.viewbean.ShopViewBean;
import com.welvalia.viewbean.TemplateViewBean;
import com.welvalia.viewbean.UserViewBean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every list null rather
 * than empty, and readers must test for null before iterating.
 */
public class MessageResponse
{
	
	/**
	 * The only member that is not a list; it is stored and returned exactly as given, and toString
	 * prints it through its own toString.
	 */
	private CacheBean cacheBean;
	
	/**
	 * Like every list below, this stays null until set, so null and an empty list remain two
	 * states a reader can tell apart.
	 */
	private List <ClientViewBean> clientList;
	
	private List <UserViewBean> userList;
	
	private List <EntitlementViewBean> entitlementList;
	
	private List <CityViewBean> cityList;
	
	private List <LocationViewBean> locationList;
	
	private List <CategoryViewBean> categoryList;
	
	private List <ProductViewBean> productList;
	
	private List <TemplateViewBean> templateList;
	
	private List <CustomerViewBean> customerList;
	
	private List <CodeViewBean> codeList;
	
	private List <NotifyMessageViewBean> notifyMessageList;
	
	private List <ImageViewBean> imageList;
	
	private List <OrderViewBean> orderList; 
	
	private List <ShopViewBean> shopList;
	
	private List <MessageViewBean> messageList;
	
	private List <EmployeeViewBean> employeeList;
	
	private List <EmployeeAvailabilityViewBean> employeeAvailabilityList;
	
	private List <ScheduleViewBean> scheduleList;
	
	private List <PaymentViewBean> paymentList;
	
	private List <ArticleViewBean> articleList;
	
	private List <GenericViewBean> genericList;
	
	private List <CabViewBean> cabList; 
	
	private List <CabBookingViewBean> cabBookingList;
	
	private List <CabStatusViewBean> cabStatusList;
	
	private List <QuestionViewBean> questionList;
	
	private List <QuotationViewBean> quotationList;
	
	private List <ReviewViewBean> reviewList;
	
	private List <RequestViewBean> requestList;
	
	/**
	 * Kept apart from requestList; the two hold different element types and nothing here keeps
	 * them in step.
	 */
	private List <MyRequestViewBean> myRequestList;
	
	public CacheBean getCacheBean() 
	{
		return cacheBean;
	}

	public void setCacheBean(CacheBean cacheBean) 
	{
		this.cacheBean = cacheBean;
	}

	/**
	 * Returns the stored list, not a copy, so adding to or removing from the result changes this
	 * response; every list getter below works the same way.
	 */
	public List<ClientViewBean> getClientList() 
	{
		return clientList;
	}

	/**
	 * Stores the argument as is, null included, so passing null clears the list; every list setter
	 * below follows the same rule.
	 */
	public void setClientList(List<ClientViewBean> clientList) 
	{
		this.clientList = clientList;
	}

	public List<UserViewBean> getUserList()
	{
		return userList;
	}

	public void setUserList(List<UserViewBean> userList) 
	{
		this.userList = userList;
	}

	public List<EntitlementViewBean> getEntitlementList() 
	{
		return entitlementList;
	}

	public void setEntitlementList(List<EntitlementViewBean> entitlementList) 
	{
		this.entitlementList = entitlementList;
	}

	public List<CityViewBean> getCityList()
	{
		return cityList;
	}

	public void setCityList(List<CityViewBean> cityList)
	{
		this.cityList = cityList;
	}

	public List<LocationViewBean> getLocationList() 
	{
		return locationList;
	}

	public void setLocationList(List<LocationViewBean> locationList) 
	{
		this.locationList = locationList;
	}

	public List<CategoryViewBean> getCategoryList() 
	{
		return categoryList;
	}

	public void setCategoryList(List<CategoryViewBean> categoryList)
	{
		this.categoryList = categoryList;
	}

	public List<ProductViewBean> getProductList() 
	{
		return productList;
	}
	
	public void setProductList(List<ProductViewBean> productList) 
	{
		this.productList = productList;
	}

	public List<TemplateViewBean> getTemplateList()
	{
		return templateList;
	}

	public void setTemplateList(List<TemplateViewBean> templateList)
	{
		this.templateList = templateList;
	}

	public List<CustomerViewBean> getCustomerList()
	{
		return customerList;
	}

	public void setCustomerList(List<CustomerViewBean> customerList) 
	{
		this.customerList = customerList;
	}

	public List<CodeViewBean> getCodeList()
	{
		return codeList;
	}

	public void setCodeList(List<CodeViewBean> codeList)
	{
		this.codeList = codeList;
	}

	public List<NotifyMessageViewBean> getNotifyMessageList() 
	{
		return notifyMessageList;
	}

	public void setNotifyMessageList(List<NotifyMessageViewBean> notifyMessageList) 
	{
		this.notifyMessageList = notifyMessageList;
	}

	public List<ImageViewBean> getImageList()
	{
		return imageList;
	}

	public void setImageList(List<ImageViewBean> imageList) 
	{
		this.imageList = imageList;
	}

	public List<OrderViewBean> getOrderList() 
	{
		return orderList;
	}

	public void setOrderList(List<OrderViewBean> orderList)
	{
		this.orderList = orderList;
	}

	public List<ShopViewBean> getShopList() 
	{
		return shopList;
	}

	public void setShopList(List<ShopViewBean> shopList) 
	{
		this.shopList = shopList;
	}

	public List<MessageViewBean> getMessageList() 
	{
		return messageList;
	}

	public void setMessageList(List<MessageViewBean> messageList)
	{
		this.messageList = messageList;
	}

	public List<EmployeeViewBean> getEmployeeList() 
	{
		return employeeList;
	}

	public void setEmployeeList(List<EmployeeViewBean> employeeList)
	{
		this.employeeList = employeeList;
	}

	public List<EmployeeAvailabilityViewBean> getEmployeeAvailabilityList() 
	{
		return employeeAvailabilityList;
	}

	public void setEmployeeAvailabilityList(List<EmployeeAvailabilityViewBean> employeeAvailabilityList) 
	{
		this.employeeAvailabilityList = employeeAvailabilityList;
	}

	public List<ScheduleViewBean> getScheduleList() 
	{
		return scheduleList;
	}

	public void setScheduleList(List<ScheduleViewBean> scheduleList)
	{
		this.scheduleList = scheduleList;
	}

	public List<PaymentViewBean> getPaymentList() 
	{
		return paymentList;
	}

	public void setPaymentList(List<PaymentViewBean> paymentList)
	{
		this.paymentList = paymentList;
	}

	public List<ArticleViewBean> getArticleList() 
	{
		return articleList;
	}

	public void setArticleList(List<ArticleViewBean> articleList)
	{
		this.articleList = articleList;
	}

	public List<GenericViewBean> getGenericList()
	{
		return genericList;
	}

	public void setGenericList(List<GenericViewBean> genericList) 
	{
		this.genericList = genericList;
	}

	public List<CabViewBean> getCabList() 
	{
		return cabList;
	}

	public void setCabList(List<CabViewBean> cabList)
	{
		this.cabList = cabList;
	}

	public List<CabBookingViewBean> getCabBookingList() 
	{
		return cabBookingList;
	}

	public void setCabBookingList(List<CabBookingViewBean> cabBookingList)
	{
		this.cabBookingList = cabBookingList;
	}

	public List<CabStatusViewBean> getCabStatusList()
	{
		return cabStatusList;
	}

	public void setCabStatusList(List<CabStatusViewBean> cabStatusList) 
	{
		this.cabStatusList = cabStatusList;
	}

	public List<QuestionViewBean> getQuestionList() 
	{
		return questionList;
	}

	public void setQuestionList(List<QuestionViewBean> questionList) 
	{
		this.questionList = questionList;
	}

	/**
	 * From here the accessor pairs run question, request, review, quotation, unlike the field
	 * order, which has no effect on behaviour.
	 */
	public List<RequestViewBean> getRequestList()
	{
		return requestList;
	}

	public void setRequestList(List<RequestViewBean> requestList) 
	{
		this.requestList = requestList;
	}

	public List<ReviewViewBean> getReviewList()
	{
		return reviewList;
	}

	public void setReviewList(List<ReviewViewBean> reviewList)
	{
		this.reviewList = reviewList;
	}

	public List<QuotationViewBean> getQuotationList() 
	{
		return quotationList;
	}

	public void setQuotationList(List<QuotationViewBean> quotationList) 
	{
		this.quotationList = quotationList;
	}

	public List<MyRequestViewBean> getMyRequestList() {
		return myRequestList;
	}

	public void setMyRequestList(List<MyRequestViewBean> myRequestList) {
		this.myRequestList = myRequestList;
	}

	/**
	 * Builds the text by string concatenation, so a null field prints as the word null and each
	 * list prints through List.toString as its elements in brackets; with only cityList set to two
	 * cities a and b, the output holds cityList=[a, b] and null for every other field.
	 */
	@Override
	public String toString() {
		// Follows the field declaration order; a new field shows up here only if it is added to
		// this string as well as declared, and the text grows with every element of every list.
		return "MessageResponse [cacheBean=" + cacheBean + ", clientList="
				+ clientList + ", userList=" + userList
				+ ", entitlementList=" + entitlementList + ", cityList="
				+ cityList + ", locationList=" + locationList
				+ ", categoryList=" + categoryList + ", productList="
				+ productList + ", templateList=" + templateList
				+ ", customerList=" + customerList + ", codeList=" + codeList
				+ ", notifyMessageList=" + notifyMessageList + ", imageList="
				+ imageList + ", orderList=" + orderList + ", shopList="
				+ shopList + ", messageList=" + messageList + ", employeeList="
				+ employeeList + ", employeeAvailabilityList="
				+ employeeAvailabilityList + ", scheduleList=" + scheduleList
				+ ", paymentList=" + paymentList + ", articleList="
				+ articleList + ", genericList=" + genericList + ", cabList="
				+ cabList + ", cabBookingList=" + cabBookingList
				+ ", cabStatusList=" + cabStatusList + ", questionList="
				+ questionList + ", quotationList=" + quotationList
				+ ", reviewList=" + reviewList + ", requestList=" + requestList
				+ ", myRequestList=" + myRequestList + "]";
	}
}

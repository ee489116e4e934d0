/*
 * Holds one optional slot for each view bean type, plus two lists, requestList and scheduleList.
 * Each field has a getter and a setter that store and return the reference as given. Every field
 * starts null, so a reader must treat an unset slot as null and not as empty. RequestViewBean and
 * ScheduleViewBean each have both a single slot and a list slot, and these are separate fields
 * that do not affect each other.
 */
package com.welvalia.message.beans;

import com.welvalia.viewbean.ActionViewBean;
import com.welvalia.viewbean.ArticleViewBean;
import com.welvalia.viewbean.CabBookingViewBean;
import com.welvalia.viewbean.CabStatusViewBean;
import com.welvalia.viewbean.CabViewBean;
import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CityViewBean;
import com.welvalia.viewbean.CodeViewBean;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.EmployeeViewBean;
import com.welvalia.viewbean.GenericViewBean;
import com.welvalia.viewbean.MessageViewBean;
import com.welvalia.viewbean.MyRequestViewBean;
import com.welvalia.viewbean.NotifyMessageViewBean;
import com.welvalia.viewbean.OrderViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.PaymentViewBean;
import com.welvalia.viewbean.ProductViewBean;
import com.welvalia.viewbean.QuestionViewBean;
import com.welvalia.viewbean.QuotationViewBean;
import com.welvalia.viewbean.RequestViewBean;
import com.welvalia.viewbean.ReviewViewBean;
import com.welvalia.viewbean.ScheduleViewBean;
import com.welvalia.viewbean.SearchViewBean;
import com.welvalia.viewbean.ShopViewBean;
import com.welvalia.viewbean.TemplateViewBean;

import java.util.List;

// The beans a service call sends; each call fills only the ones it needs.
public class MessageRequest {
	/**
	 * Fields are ordered alphabetically by type name, and their accessors below follow the same
	 * order, so a new slot fits in at its place in both.
	 */
	private ActionViewBean actionViewBean;
	private ArticleViewBean articleViewBean;
	private CabBookingViewBean cabBookingViewBean;
	private CabStatusViewBean cabStatusViewBean;
	private CabViewBean cabViewBean;
	private CategoryViewBean categoryViewBean;
	private CityViewBean cityViewBean;
	private CodeViewBean codeViewBean;
	/**
	 * Carries the whole CustomerViewBean by reference, including its password and token fields
	 * exactly as the caller set them.
	 */
	private CustomerViewBean customerViewBean;
	private EmployeeViewBean employeeViewBean;
	/**
	 * The slot that GenericExample fills for both its save request and its list request.
	 */
	private GenericViewBean genericViewBean;
	private MessageViewBean messageViewBean;
	private MyRequestViewBean myRequestViewBean;
	private NotifyMessageViewBean notifyMessageViewBean;
	private OrderViewBean orderViewBean;
	/**
	 * Null unless the caller sets it; nothing in this class supplies a default page or size.
	 */
	private PaginationViewBean paginationViewBean;
	private PaymentViewBean paymentViewBean;
	private ProductViewBean productViewBean;
	private QuestionViewBean questionViewBean;
	private QuotationViewBean quotationViewBean;
	/**
	 * Holds many RequestViewBean entries, independent of requestViewBean; setting one leaves the
	 * other unchanged.
	 */
	private List<RequestViewBean> requestList;
	/**
	 * The single-bean counterpart of requestList; a caller may fill either one, both or neither.
	 */
	private RequestViewBean requestViewBean;
	private ReviewViewBean reviewViewBean;
	/**
	 * Holds many ScheduleViewBean entries, independent of scheduleViewBean.
	 */
	private List<ScheduleViewBean> scheduleList;
	/**
	 * The single-bean counterpart of scheduleList.
	 */
	private ScheduleViewBean scheduleViewBean;
	private SearchViewBean searchViewBean;
	private ShopViewBean shopViewBean;
	private TemplateViewBean templateViewBean;

	/**
	 * Each getter returns the stored reference itself, so changes made to the returned bean show
	 * up in this request.
	 */
	public ActionViewBean getActionViewBean() {
		return actionViewBean;
	}
	public void setActionViewBean(ActionViewBean actionViewBean) {
		this.actionViewBean = actionViewBean;
	}
	public ArticleViewBean getArticleViewBean() {
		return articleViewBean;
	}
	public void setArticleViewBean(ArticleViewBean articleViewBean) {
		this.articleViewBean = articleViewBean;
	}
	public CabBookingViewBean getCabBookingViewBean() {
		return cabBookingViewBean;
	}
	public void setCabBookingViewBean(CabBookingViewBean cabBookingViewBean) {
		this.cabBookingViewBean = cabBookingViewBean;
	}
	public CabStatusViewBean getCabStatusViewBean() {
		return cabStatusViewBean;
	}
	public void setCabStatusViewBean(CabStatusViewBean cabStatusViewBean) {
		this.cabStatusViewBean = cabStatusViewBean;
	}
	public CabViewBean getCabViewBean() {
		return cabViewBean;
	}
	public void setCabViewBean(CabViewBean cabViewBean) {
		this.cabViewBean = cabViewBean;
	}
	public CategoryViewBean getCategoryViewBean() {
		return categoryViewBean;
	}
	public void setCategoryViewBean(CategoryViewBean categoryViewBean) {
		this.categoryViewBean = categoryViewBean;
	}
	public CityViewBean getCityViewBean() {
		return cityViewBean;
	}
	public void setCityViewBean(CityViewBean cityViewBean) {
		this.cityViewBean = cityViewBean;
	}
	public CodeViewBean getCodeViewBean() {
		return codeViewBean;
	}
	public void setCodeViewBean(CodeViewBean codeViewBean) {
		this.codeViewBean = codeViewBean;
	}
	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}
	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}
	public EmployeeViewBean getEmployeeViewBean() {
		return employeeViewBean;
	}
	public void setEmployeeViewBean(EmployeeViewBean employeeViewBean) {
		this.employeeViewBean = employeeViewBean;
	}
	public GenericViewBean getGenericViewBean() {
		return genericViewBean;
	}
	public void setGenericViewBean(GenericViewBean genericViewBean) {
		// Stores the caller's bean itself and makes no copy, so edits made to it before the
		// request is sent still take effect.
		this.genericViewBean = genericViewBean;
	}
	public MessageViewBean getMessageViewBean() {
		return messageViewBean;
	}
	public void setMessageViewBean(MessageViewBean messageViewBean) {
		this.messageViewBean = messageViewBean;
	}
	public MyRequestViewBean getMyRequestViewBean() {
		return myRequestViewBean;
	}
	public void setMyRequestViewBean(MyRequestViewBean myRequestViewBean) {
		this.myRequestViewBean = myRequestViewBean;
	}
	public NotifyMessageViewBean getNotifyMessageViewBean() {
		return notifyMessageViewBean;
	}
	public void setNotifyMessageViewBean(NotifyMessageViewBean notifyMessageViewBean) {
		this.notifyMessageViewBean = notifyMessageViewBean;
	}
	public OrderViewBean getOrderViewBean() {
		return orderViewBean;
	}
	public void setOrderViewBean(OrderViewBean orderViewBean) {
		this.orderViewBean = orderViewBean;
	}
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public PaymentViewBean getPaymentViewBean() {
		return paymentViewBean;
	}
	public void setPaymentViewBean(PaymentViewBean paymentViewBean) {
		this.paymentViewBean = paymentViewBean;
	}
	public ProductViewBean getProductViewBean() {
		return productViewBean;
	}
	public void setProductViewBean(ProductViewBean productViewBean) {
		this.productViewBean = productViewBean;
	}
	public QuestionViewBean getQuestionViewBean() {
		return questionViewBean;
	}
	public void setQuestionViewBean(QuestionViewBean questionViewBean) {
		this.questionViewBean = questionViewBean;
	}
	public QuotationViewBean getQuotationViewBean() {
		return quotationViewBean;
	}
	public void setQuotationViewBean(QuotationViewBean quotationViewBean) {
		this.quotationViewBean = quotationViewBean;
	}
	/**
	 * Returns the stored list itself, or null when no list was ever set.
	 */
	public List<RequestViewBean> getRequestList() {
		return requestList;
	}
	/**
	 * Keeps the caller's list by reference, so items added to it later appear here too; null
	 * clears the slot.
	 */
	public void setRequestList(List<RequestViewBean> requestList) {
		this.requestList = requestList;
	}
	public RequestViewBean getRequestViewBean() {
		return requestViewBean;
	}
	public void setRequestViewBean(RequestViewBean requestViewBean) {
		this.requestViewBean = requestViewBean;
	}
	public ReviewViewBean getReviewViewBean() {
		return reviewViewBean;
	}
	public void setReviewViewBean(ReviewViewBean reviewViewBean) {
		this.reviewViewBean = reviewViewBean;
	}
	/**
	 * Returns the stored list itself, or null when no list was ever set.
	 */
	public List<ScheduleViewBean> getScheduleList() {
		return scheduleList;
	}
	/**
	 * Keeps the caller's list by reference; null clears the slot.
	 */
	public void setScheduleList(List<ScheduleViewBean> scheduleList) {
		this.scheduleList = scheduleList;
	}
	public ScheduleViewBean getScheduleViewBean() {
		return scheduleViewBean;
	}
	public void setScheduleViewBean(ScheduleViewBean scheduleViewBean) {
		this.scheduleViewBean = scheduleViewBean;
	}
	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}
	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}
	public ShopViewBean getShopViewBean() {
		return shopViewBean;
	}
	public void setShopViewBean(ShopViewBean shopViewBean) {
		this.shopViewBean = shopViewBean;
	}
	public TemplateViewBean getTemplateViewBean() {
		return templateViewBean;
	}
	/**
	 * As with every setter here, passing null clears the slot.
	 */
	public void setTemplateViewBean(TemplateViewBean templateViewBean) {
		this.templateViewBean = templateViewBean;
	}
}

package com.welvalia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.welvalia.WithStandIn;
import com.welvalia.service.article.bean.*;
import com.welvalia.service.article.impl.ArticleServiceImpl;
import com.welvalia.service.cab.bean.*;
import com.welvalia.service.cab.impl.CabServiceImpl;
import com.welvalia.service.city.bean.*;
import com.welvalia.service.city.impl.CityServiceImpl;
import com.welvalia.service.code.bean.*;
import com.welvalia.service.code.impl.CodeServiceImpl;
import com.welvalia.service.employee.bean.*;
import com.welvalia.service.employee.impl.EmployeeServiceImpl;
import com.welvalia.service.event.bean.*;
import com.welvalia.service.event.impl.EventServiceImpl;
import com.welvalia.service.generic.bean.*;
import com.welvalia.service.generic.impl.GenericServiceImpl;
import com.welvalia.service.message.bean.MessageRequest;
import com.welvalia.service.message.bean.MessageResponse;
import com.welvalia.service.message.impl.MessageServiceImpl;
import com.welvalia.service.myrequest.bean.*;
import com.welvalia.service.myrequest.impl.MyRequestServiceImpl;
import com.welvalia.service.notifymessage.bean.*;
import com.welvalia.service.notifymessage.impl.NotifyMessageServiceImpl;
import com.welvalia.service.order.bean.*;
import com.welvalia.service.order.impl.OrderServiceImpl;
import com.welvalia.service.product.bean.*;
import com.welvalia.service.product.impl.ProductServiceImpl;
import com.welvalia.service.question.bean.*;
import com.welvalia.service.question.impl.QuestionServiceImpl;
import com.welvalia.service.quotation.bean.*;
import com.welvalia.service.quotation.impl.QuotationServiceImpl;
import com.welvalia.service.report.bean.*;
import com.welvalia.service.report.impl.ReportServiceImpl;
import com.welvalia.service.request.bean.*;
import com.welvalia.service.request.impl.RequestServiceImpl;
import com.welvalia.service.review.bean.*;
import com.welvalia.service.review.impl.ReviewServiceImpl;
import com.welvalia.service.schedule.bean.*;
import com.welvalia.service.schedule.impl.ScheduleServiceImpl;
import com.welvalia.service.shop.bean.*;
import com.welvalia.service.shop.impl.ShopServiceImpl;
import com.welvalia.service.template.bean.*;
import com.welvalia.service.template.impl.TemplateServiceImpl;
import com.welvalia.viewbean.*;

import java.util.List;

import org.junit.Test;

/**
 * L4, L5, L7-L10, L12-L15, L17-L25: each service's calls once, through its impl and RestTemplate,
 * against the stand-in: what is saved comes back; a query with a field matching nothing finds nothing.
 */
public class OtherServicesTest extends WithStandIn {

    /** Stores a bean as the server would hold it, for services that have no save call. */
    private void seed(String listName, Object bean) {
        // Jackson turns the bean into a JSON tree, so the store holds the bean's properties as
        // JSON under the same list name the reply uses, such as "customerList". The employee test
        // puts two beans under one name and gets both back, so a second put adds a record rather
        // than replacing the first.
        standIn.store().put(listName, new ObjectMapper().valueToTree(bean));
    }

    /**
     * A null argument leaves that field unset. The queries below set only the field they filter
     * on, such as the client code for the list calls or the id for the count calls.
     */
    private static ArticleRequest article(String id, String clientCode, String count) {
        ArticleRequest request = new ArticleRequest();
        request.setArticleViewBean(new ArticleViewBean());
        request.getArticleViewBean().setArticleId(id);
        request.getArticleViewBean().setClientCode(clientCode);
        request.getArticleViewBean().setSubscriptionCount(count);
        return request;
    }

    @Test
    public void article() {
        ArticleServiceImpl service = new ArticleServiceImpl();
        service.setRestTemplate(rest);
        ArticleResponse response = new ArticleResponse();
        service.createArticle(article(null, "IIT", "5"), response);
        // The create request carried a null id, so the id is read from the record echoed back in
        // the response and drives the count calls that follow.
        String id = response.getArticleList().get(0).getArticleId();

        service.incrementSubscriptionCount(article(id, null, "5"), response);
        assertEquals("6", response.getArticleList().get(0).getSubscriptionCount());
        // The method name is spelled as the service declares it.
        service.decrementSubcriptionCount(article(id, null, "6"), response);
        service.getArticleList(article(null, "IIT", null), response);
        assertEquals("5", response.getArticleList().get(0).getSubscriptionCount());
        // No stored article has client code "OTHER", so the list comes back empty.
        service.getArticleList(article(null, "OTHER", null), response);
        assertTrue(response.getArticleList().isEmpty());
    }

    /**
     * Every booking shares client code "IIT", so only the customer id and the booking id tell
     * bookings apart.
     */
    private static CabBookingViewBean booking(String id, String customerId) {
        CabBookingViewBean bean = new CabBookingViewBean();
        bean.setBookingId(id);
        bean.setClientCode("IIT");
        bean.setCustomerId(customerId);
        return bean;
    }

    @Test
    public void cab() {
        // One CabRequest builds up a cab, then bookings, then a status. Each manage call reads the
        // bean that matches it, and the beans set earlier stay on the request.
        CabServiceImpl service = new CabServiceImpl();
        service.setRestTemplate(rest);
        CabResponse response = new CabResponse();
        CabRequest save = new CabRequest();
        save.setCabViewBean(new CabViewBean());
        service.saveCab(save, response);
        // The server assigns the cab id, and it links the status record and the later cab queries
        // to this cab.
        String cabId = response.getCabList().get(0).getCabId();
        save.setCabBookingViewBean(booking(null, "C7"));
        service.manageBooking(save, response);
        String bookingId = response.getCabBookingList().get(0).getBookingId();
        save.setCabBookingViewBean(booking(null, "C8"));
        // A second booking for C8 goes through the other booking call, so the C7 filter below has
        // a record it must leave out.
        service.manageBookingIOS(save, response);
        save.setCabStatusViewBean(new CabStatusViewBean());
        save.getCabStatusViewBean().setCabId(cabId);
        save.getCabStatusViewBean().setLatitude("25.28");
        service.manageCabStatus(save, response);
        assertEquals("25.28", response.getCabStatusList().get(0).getLatitude());

        // The query request starts empty, so the booking lookups filter on customer C7 alone and
        // find one of the two bookings.
        CabRequest query = new CabRequest();
        query.setCabBookingViewBean(booking(null, "C7"));
        service.getCabBookingList(query, response);
        assertEquals(bookingId, response.getCabBookingList().get(0).getBookingId());
        service.getCabAssignment(query, response);
        assertEquals(1, response.getCabBookingList().size());
        // The query shares the CabViewBean object with the save request, so changing its cab id
        // changes both.
        query.setCabViewBean(save.getCabViewBean());
        // Appending "0" makes an id that was never stored; for example "4" becomes "40", which
        // matches no cab.
        query.getCabViewBean().setCabId(cabId + "0");
        service.getCabList(query, response);
        assertTrue(response.getCabList().isEmpty());
        query.getCabViewBean().setCabId(cabId);
        // With the real cab id restored and the C7 booking still on the query, one call fills two
        // lists, and each holds exactly one record.
        service.getCabAssignList(query, response);
        assertEquals(1, response.getCabList().size());
        assertEquals(1, response.getCabBookingList().size());
        query.setCabStatusViewBean(new CabStatusViewBean());
        query.getCabStatusViewBean().setCabId(cabId);
        service.getCabStatusList(query, response);
        assertEquals("25.28", response.getCabStatusList().get(0).getLatitude());

        // The cab service has no save call for customers or payments, so they are seeded. The
        // payment's orderreference holds the booking id, which ties it to the booking.
        CustomerViewBean customer = new CustomerViewBean();
        customer.setClientCode("IIT");
        customer.setCustomerId("C7");
        seed("customerList", customer);
        PaymentViewBean payment = new PaymentViewBean();
        payment.setClientCode("IIT");
        payment.setOrderreference(bookingId);
        seed("paymentList", payment);
        query.setCabBookingViewBean(booking(bookingId, "C7"));
        // The query carries both the booking id and customer C7. One call fills the booking,
        // customer and payment lists.
        service.adminBookingDetail(query, response);
        assertEquals(1, response.getCabBookingList().size());
        assertEquals("C7", response.getCustomerList().get(0).getCustomerId());
        assertEquals(bookingId, response.getPaymentList().get(0).getOrderreference());
    }

    @Test
    public void city() {
        CityServiceImpl service = new CityServiceImpl();
        service.setRestTemplate(rest);
        CityResponse response = new CityResponse();
        CityRequest request = new CityRequest();
        request.setCityViewBean(new CityViewBean());
        request.getCityViewBean().setClientCode("IIT");
        // The same request serves as both the save and the query, so the client code is the only
        // filter.
        service.saveCity(request, response);
        service.getCityList(request, response);
        assertEquals("IIT", response.getCityList().get(0).getClientCode());
        request.getCityViewBean().setClientCode("OTHER");
        service.getCityList(request, response);
        assertTrue(response.getCityList().isEmpty());
    }

    @Test
    public void code() {
        CodeServiceImpl service = new CodeServiceImpl();
        service.setRestTemplate(rest);
        CodeResponse response = new CodeResponse();
        CodeRequest request = new CodeRequest();
        request.setCodeViewBean(new CodeViewBean());
        request.getCodeViewBean().setCodeType("SUBJECT");
        // Saving goes through updateCode, and the code type then acts as the query filter.
        service.updateCode(request, response);
        service.getCodeList(request, response);
        assertEquals("SUBJECT", response.getCodeList().get(0).getCodeType());
        request.getCodeViewBean().setCodeType("STANDARD");
        service.getCodeList(request, response);
        assertTrue(response.getCodeList().isEmpty());
    }

    @Test
    public void employee() {
        EmployeeRequest request = new EmployeeRequest();
        // Each pass puts a new bean on the request, so after the loop the request holds E2's bean.
        // That is why the single lookup returns E2.
        for (String id : List.of("E1", "E2")) {
            request.setEmployeeViewBean(new EmployeeViewBean());
            request.getEmployeeViewBean().setEmployeeId(id);
            seed("employeeList", request.getEmployeeViewBean());
        }
        EmployeeServiceImpl service = new EmployeeServiceImpl();
        service.setRestTemplate(rest);
        EmployeeResponse response = new EmployeeResponse();
        assertEquals("E2", service.getEmployeeViewBean(request, response).getEmployeeId());
        request.getEmployeeViewBean().setEmployeeId("E9");
        // An id with no match makes getEmployeeViewBean return null rather than throw.
        assertNull(service.getEmployeeViewBean(request, response));
        // With no bean on the request, the list call applies no filter and returns both seeded
        // employees.
        request.setEmployeeViewBean(null);
        service.getEmployeeList(request, response);
        assertEquals(2, response.getEmployeeList().size());
    }

    /**
     * Unlike the helper in the generic tests, this one sets no client code, so records match on
     * type and text1 only.
     */
    private static GenericViewBean generic(String type, String text1) {
        GenericViewBean bean = new GenericViewBean();
        bean.setGenericType(type);
        bean.setText1(text1);
        return bean;
    }

    @Test
    public void event() {
        EventServiceImpl service = new EventServiceImpl();
        service.setRestTemplate(rest);
        EventResponse response = new EventResponse();
        EventRequest request = new EventRequest();
        request.setGenericViewBean(generic("EVENT", "Mock test"));
        service.saveEvent(request, response);
        // A null text1 drops that filter, so the query matches by type and finds the "Mock test"
        // event.
        request.setGenericViewBean(generic("EVENT", null));
        service.getEventList(request, response);
        assertEquals("Mock test", response.getGenericList().get(0).getText1());
        request.setGenericViewBean(generic("HOLIDAY", null));
        service.getEventList(request, response);
        assertTrue(response.getGenericList().isEmpty());
    }

    @Test
    public void message() {
        MessageServiceImpl service = new MessageServiceImpl();
        service.setRestTemplate(rest);
        MessageResponse response = new MessageResponse();
        MessageRequest request = new MessageRequest();
        request.setMessageViewBean(new MessageViewBean());
        request.getMessageViewBean().setClientCode("IIT");
        // A blank customer bean goes along with the message. Only the message's client code
        // filters the list.
        request.setCustomerViewBean(new CustomerViewBean());
        service.createMessage(request, response);
        service.getMessageList(request, response);
        assertEquals("IIT", response.getMessageList().get(0).getClientCode());
        request.getMessageViewBean().setClientCode("OTHER");
        service.getMessageList(request, response);
        assertTrue(response.getMessageList().isEmpty());
    }

    @Test
    public void myRequest() {
        MyRequestRequest request = new MyRequestRequest();
        // Two requests are seeded, and the loop leaves C2's bean on the request.
        for (String customer : List.of("C1", "C2")) {
            request.setMyRequestViewBean(new MyRequestViewBean());
            request.getMyRequestViewBean().setCustomerId(customer);
            request.getMyRequestViewBean().setQuestionText("asked by " + customer);
            seed("myRequestList", request.getMyRequestViewBean());
        }
        MyRequestServiceImpl service = new MyRequestServiceImpl();
        service.setRestTemplate(rest);
        MyRequestResponse response = new MyRequestResponse();
        // The question text is cleared so that it does not filter. The professional list then
        // returns C2's record first.
        request.getMyRequestViewBean().setQuestionText(null);
        request.setCustomerViewBean(new CustomerViewBean());
        service.getMyRequestProfessionlList(request, response);
        assertEquals("asked by C2", response.getMyRequestList().get(0).getQuestionText());
        // Setting customer C1 on the same bean switches the customer list to C1's record, and C3,
        // which was never seeded, finds nothing.
        request.getMyRequestViewBean().setCustomerId("C1");
        service.getMyRequestList(request, response);
        assertEquals("asked by C1", response.getMyRequestList().get(0).getQuestionText());
        request.getMyRequestViewBean().setCustomerId("C3");
        service.getMyRequestList(request, response);
        assertTrue(response.getMyRequestList().isEmpty());
    }

    @Test
    public void notifyMessage() {
        NotifyMessageServiceImpl service = new NotifyMessageServiceImpl();
        service.setRestTemplate(rest);
        NotifyMessageResponse response = new NotifyMessageResponse();
        NotifyMessageRequest request = new NotifyMessageRequest();
        request.setNotifyMessageViewBean(new NotifyMessageViewBean());
        request.getNotifyMessageViewBean().setUserGroup("students");
        request.getNotifyMessageViewBean().setNotificationMessage("Test on Monday");
        service.sendNotifyMessage(request, response);
        // The message text is cleared so that only the user group filters. The saved record then
        // comes back with its text intact.
        request.getNotifyMessageViewBean().setNotificationMessage(null);
        service.getNotifyMessageList(request, response);
        assertEquals("Test on Monday", response.getNotifyMessageList().get(0).getNotificationMessage());
        request.getNotifyMessageViewBean().setUserGroup("teachers");
        service.getNotifyMessageList(request, response);
        assertTrue(response.getNotifyMessageList().isEmpty());
    }

    private static OrderRequest order(String orderId, String customerId) {
        OrderRequest request = new OrderRequest();
        request.setOrderViewBean(new OrderViewBean());
        request.getOrderViewBean().setOrderId(orderId);
        request.getOrderViewBean().setCustomerId(customerId);
        return request;
    }

    @Test
    public void order() {
        OrderServiceImpl service = new OrderServiceImpl();
        service.setRestTemplate(rest);
        OrderResponse response = new OrderResponse();
        // The order nests a list of OrderDetails. The round trip checks that the nested client
        // code survives storage.
        OrderRequest create = order(null, "C1");
        create.setCustomerViewBean(new CustomerViewBean());
        create.getOrderViewBean().setTotalAmount("120");
        create.getOrderViewBean().setOrderDetails(List.of(new OrderDetails()));
        create.getOrderViewBean().getOrderDetails().get(0).setClientCode("IIT");
        service.createOrder(create, response);
        // The order id is assigned on create and then used for the single-order lookup.
        String orderId = response.getOrderList().get(0).getOrderId();

        service.getOrderViewBean(order(orderId, null), response);
        assertEquals("120", response.getOrderList().get(0).getTotalAmount());
        service.getOrderList(order(null, "C1"), response);
        assertEquals("IIT", response.getOrderList().get(0).getOrderDetails().get(0).getClientCode());
        service.getOrderList(order(null, "C2"), response);
        assertTrue(response.getOrderList().isEmpty());
    }

    @Test
    public void product() {
        ProductServiceImpl service = new ProductServiceImpl();
        service.setRestTemplate(rest);
        ProductResponse response = new ProductResponse();
        ProductRequest request = new ProductRequest();
        request.setProductViewBean(new ProductViewBean());
        request.getProductViewBean().setClientCode("IIT");
        service.saveProduct(request, response);
        service.getProductList(request, response);
        assertEquals("IIT", response.getProductList().get(0).getClientCode());
        request.getProductViewBean().setClientCode("OTHER");
        // The empty check uses the options variant of the list call, which also filters on client
        // code.
        service.getProductWithOptionsList(request, response);
        assertTrue(response.getProductList().isEmpty());
    }

    @Test
    public void question() {
        QuestionServiceImpl service = new QuestionServiceImpl();
        service.setRestTemplate(rest);
        QuestionResponse response = new QuestionResponse();
        QuestionRequest request = new QuestionRequest();
        request.setQuestionViewBean(new QuestionViewBean());
        // An empty question bean is saved, and the server-assigned id is put back on the request
        // so the edit list can find that one record.
        service.saveQuestion(request, response);
        request.getQuestionViewBean().setQuestionId(response.getQuestionList().get(0).getQuestionId());
        request.setRequestViewBean(new RequestViewBean());
        service.getQuestionEditList(request, response);
        assertEquals(1, response.getQuestionList().size());
        // "999" is an id that was never stored in this run, so the list is empty.
        request.getQuestionViewBean().setQuestionId("999");
        service.getQuestionList(request, response);
        assertTrue(response.getQuestionList().isEmpty());
    }

    @Test
    public void quotation() {
        QuotationServiceImpl service = new QuotationServiceImpl();
        service.setRestTemplate(rest);
        QuotationResponse response = new QuotationResponse();
        QuotationRequest request = new QuotationRequest();
        request.setQuotationViewBean(new QuotationViewBean());
        request.getQuotationViewBean().setQuotationFor("R1");
        request.getQuotationViewBean().setQuotationAmount("300");
        service.saveQuotation(request, response);
        assertNotNull(response.getQuotationList().get(0).getQuotationId());
        // The amount is cleared so that only quotationFor filters. The stored amount of "300" then
        // comes back.
        request.getQuotationViewBean().setQuotationAmount(null);
        service.getQuotationList(request, response);
        assertEquals("300", response.getQuotationList().get(0).getQuotationAmount());
        request.getQuotationViewBean().setQuotationFor("R2");
        service.getQuotationList(request, response);
        assertTrue(response.getQuotationList().isEmpty());
    }

    @Test
    public void report() {
        // The same generic record is saved twice, so two records carry type REPORT and text1
        // "orders", and every report query that matches finds both.
        GenericServiceImpl generic = new GenericServiceImpl();
        generic.setRestTemplate(rest);
        GenericRequest request = new GenericRequest();
        GenericResponse response = new GenericResponse();
        request.setGenericViewBean(generic("REPORT", "orders"));
        generic.saveGeneric(request, response);
        generic.saveGeneric(request, response);
        ReportServiceImpl service = new ReportServiceImpl();
        service.setRestTemplate(rest);
        ReportRequest report = new ReportRequest();
        // Three report calls take the generic request and response, while getReportGeneral and
        // getReportDashboard take ReportRequest. This bean is the same object as the generic
        // request's bean.
        report.setGenericViewBean(request.getGenericViewBean());
        ReportResponse reportResponse = new ReportResponse();

        service.getOrderList(request, response);
        assertEquals(2, response.getGenericList().size());
        // Nulling the list before each call makes the size check read what that call filled, not
        // what the previous call left.
        response.setGenericList(null);
        service.getReportByCustomer(request, response);
        assertEquals(2, response.getGenericList().size());
        response.setGenericList(null);
        service.getReportByProduct(request, response);
        assertEquals(2, response.getGenericList().size());
        service.getReportGeneral(report, reportResponse);
        assertEquals(2, reportResponse.getGenericList().size());
        // Because the bean is shared, this changes the filter for both requests. No record has
        // text1 "sales", so the dashboard finds nothing.
        report.getGenericViewBean().setText1("sales");
        service.getReportDashboard(report, reportResponse);
        assertTrue(reportResponse.getGenericList().isEmpty());
    }

    /**
     * Every request belongs to customer C1, so a query with a null status lists them all.
     */
    private static RequestViewBean studentRequest(String id, String status) {
        RequestViewBean bean = new RequestViewBean();
        bean.setRequestId(id);
        bean.setCustomerId("C1");
        bean.setStatus(status);
        return bean;
    }

    @Test
    public void request() {
        RequestServiceImpl service = new RequestServiceImpl();
        service.setRestTemplate(rest);
        RequestResponse response = new RequestResponse();
        RequestRequest request = new RequestRequest();
        request.setRequestViewBean(studentRequest(null, "NEW"));
        service.saveRequest(request, response);
        request.setRequestViewBean(studentRequest(response.getRequestList().get(0).getRequestId(), "ANSWERED"));
        // updateRequest reuses the saved record's id and changes its status to ANSWERED.
        service.updateRequest(request, response);
        request.setRequestList(List.of(studentRequest(null, "NEW"), studentRequest(null, "NEW")));
        service.submitRequest(request, response);
        assertEquals(2, response.getRequestList().size());

        request.setRequestViewBean(studentRequest(null, null));
        service.getRequestList(request, response);
        // There is one saved record, then one update, then two submitted. The total is three, not
        // four, so the update changed the record in place, and it lists first.
        assertEquals(3, response.getRequestList().size());
        assertEquals("ANSWERED", response.getRequestList().get(0).getStatus());
        request.setRequestViewBean(studentRequest(null, "CLOSED"));
        service.getRequestList(request, response);
        assertTrue(response.getRequestList().isEmpty());
    }

    @Test
    public void review() {
        ReviewServiceImpl service = new ReviewServiceImpl();
        service.setRestTemplate(rest);
        ReviewResponse response = new ReviewResponse();
        ReviewRequest request = new ReviewRequest();
        request.setReviewViewBean(new ReviewViewBean());
        request.getReviewViewBean().setReviewFor("T1");
        request.getReviewViewBean().setRating("5");
        service.saveReview(request, response);
        // The rating is cleared so that only reviewFor filters. The stored rating of "5" comes
        // back.
        request.getReviewViewBean().setRating(null);
        service.getReviewList(request, response);
        assertEquals("5", response.getReviewList().get(0).getRating());
        request.getReviewViewBean().setReviewFor("T2");
        service.getReviewList(request, response);
        assertTrue(response.getReviewList().isEmpty());
    }

    private static ScheduleViewBean slot(String employeeId, String start) {
        ScheduleViewBean bean = new ScheduleViewBean();
        bean.setEmployeeId(employeeId);
        bean.setStartTime(start);
        return bean;
    }

    @Test
    public void schedule() {
        // One saved slot for E1 plus two booked for E2 gives three schedule records. The customer
        // bean is set once and kept for every call.
        ScheduleServiceImpl service = new ScheduleServiceImpl();
        service.setRestTemplate(rest);
        ScheduleResponse response = new ScheduleResponse();
        ScheduleRequest request = new ScheduleRequest();
        request.setCustomerViewBean(new CustomerViewBean());
        request.setScheduleViewBean(slot("E1", "09:00"));
        service.saveSchedule(request, response);
        request.setScheduleList(List.of(slot("E2", "10:00"), slot("E2", "11:00")));
        service.bookSlots(request, response);
        assertEquals(2, response.getScheduleList().size());
        request.setScheduleViewBean(slot("E2", "11:00"));
        // After cancelling, the reply's first record is the 11:00 slot that was named.
        service.cancleSlot(request, response);
        assertEquals("11:00", response.getScheduleList().get(0).getStartTime());

        // A null start time drops that filter, so E1's query finds only its 09:00 slot, while E9
        // matches nothing.
        request.setScheduleViewBean(slot("E1", null));
        service.getScheduleList(request, response);
        assertEquals("09:00", response.getScheduleList().get(0).getStartTime());
        request.setScheduleViewBean(slot("E9", null));
        service.getInitializedDay(request, response);
        assertTrue(response.getScheduleList().isEmpty());

        ScheduleViewBean away = slot("E3", "08:00");
        away.setEndTime("17:00");
        away.setAwayMessage("On leave");
        away.setNotificationStatus("SENT");
        request.setScheduleViewBean(away);
        service.markAwayDay(request, response);
        // markAwayDay stores a generic record holding employee, start, end, message and status in
        // text1 to text5, in that order. The exact JSON text shows no other fields were written.
        String kept = standIn.store().stored("genericList").toString();
        assertEquals("[{\"text1\":\"E3\",\"text2\":\"08:00\",\"text3\":\"17:00\",\"text4\":\"On leave\",\"text5\":\"SENT\"}]", kept);
    }

    @Test
    public void shop() {
        // The shop test follows the same save, query and mismatch pattern as the city test.
        ShopServiceImpl service = new ShopServiceImpl();
        service.setRestTemplate(rest);
        ShopResponse response = new ShopResponse();
        ShopRequest request = new ShopRequest();
        request.setShopViewBean(new ShopViewBean());
        request.getShopViewBean().setClientCode("IIT");
        service.saveShop(request, response);
        service.getShopList(request, response);
        assertEquals("IIT", response.getShopList().get(0).getClientCode());
        request.getShopViewBean().setClientCode("OTHER");
        service.getShopList(request, response);
        assertTrue(response.getShopList().isEmpty());
    }

    @Test
    public void template() {
        // Templates use the same pattern, with the client code as the only filter.
        TemplateServiceImpl service = new TemplateServiceImpl();
        service.setRestTemplate(rest);
        TemplateResponse response = new TemplateResponse();
        TemplateRequest request = new TemplateRequest();
        request.setTemplateViewBean(new TemplateViewBean());
        request.getTemplateViewBean().setClientCode("IIT");
        service.saveTemplate(request, response);
        service.getTemplateList(request, response);
        assertEquals("IIT", response.getTemplateList().get(0).getClientCode());
        request.getTemplateViewBean().setClientCode("OTHER");
        service.getTemplateList(request, response);
        assertTrue(response.getTemplateList().isEmpty());
    }
}

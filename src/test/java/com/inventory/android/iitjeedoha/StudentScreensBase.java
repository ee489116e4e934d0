package com.inventory.android.iitjeedoha;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.generic.impl.GenericServiceImpl;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.GenericViewBean;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Set-up steps shared by the student screen tests: a logged-in student and generic entries. */
abstract class StudentScreensBase extends AppTestBase {

    /**
     * Replies the screens cannot use: one with a property the beans lack (IN101), and one with no
     * response in it, whose failure has a message that is none of the codes.
     */
    static final List<String> UNUSABLE_REPLIES = List.of(
            "{\"messageId\":\"GENERICLIST\",\"status\":\"SUCCESS\",\"messageResponse\":{\"genericList\":[]},\"serverTime\":\"10:00\"}",
            "{\"messageId\":\"GENERICLIST\",\"status\":\"FAILURE\",\"messageResponse\":null}");

    /** Saves a generic entry on the stand-in the way the service library does. */
    static void saveGeneric(String type, String text1, String text2, String text3, String text4, String date1) {
        GenericViewBean bean = new GenericViewBean();
        bean.setClientCode("IITDOHA");
        bean.setGenericType(type);
        bean.setText1(text1);
        bean.setText2(text2);
        bean.setText3(text3);
        bean.setText4(text4);
        bean.setDate1(date1);
        GenericRequest request = new GenericRequest();
        request.setGenericViewBean(bean);
        GenericServiceImpl service = new GenericServiceImpl();
        service.setRestTemplate(new RestTemplate(server.serviceUrl()));
        service.saveGeneric(request, new GenericResponse());
    }

    /** Registers a student, then puts it into MobileContext as the login does. */
    static void logIn(String mobile, String name, String password, String email,
                                  String subjects, String standard) {
        CustomerViewBean bean = new CustomerViewBean();
        bean.setMobileNumber(mobile);
        bean.setCustomerName(name);
        bean.setPassword(password);
        bean.setEmailAddress(email);
        bean.setType("CUST");
        bean.setShortDescription(subjects);
        bean.setShortDescription1(standard);
        CustomerServiceHelper helper = new CustomerServiceHelper();
        helper.setCustomer(bean);
        CustomerViewBean student = helper.getCustomerDetail(mobile);
        MobileContext.getInstance().setStudentName(student.getCustomerName());
        MobileContext.getInstance().setStudentViewBean(student);
        studentWithSubjects(subjects.split(","));
    }

    /** A student who only has the given subjects, as after login. */
    static void studentWithSubjects(String... subjects) {
        MobileContext.getInstance().setMySubjectList(new ArrayList<>(Arrays.asList(subjects)));
    }

    /** The text of the view with this id in each child row of the layout, in order. */
    static List<String> texts(ViewGroup layout, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The child row of the layout whose view with this id shows the text. */
    static View row(ViewGroup layout, int id, String text) {
        int index = texts(layout, id).indexOf(text);
        if (index < 0) throw new AssertionError("no row " + text + " in " + texts(layout, id));
        return layout.getChildAt(index);
    }

    /** Waits for the activity to start any intent and returns it. */
    static Intent awaitStartedIntent(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Runs the body while every HTTP connection of this JVM goes through a proxy on a closed local
     * port, so the service server cannot be reached; the shared stand-in itself keeps running.
     */
    static void withServerUnreachable(ThrowingRunnable body) throws Exception {
        InetSocketAddress closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = new InetSocketAddress("127.0.0.1", socket.getLocalPort());
        }
        throughProxy(closed, body);
    }

    /** Runs the body while every HTTP request of this JVM gets this reply body from the server. */
    static void withServerReplying(String reply, ThrowingRunnable body) throws Exception {
        HttpServer replying = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        replying.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        replying.start();
        try {
            throughProxy(replying.getAddress(), body);
        } finally {
            replying.stop(0);
        }
    }

    private static void throughProxy(InetSocketAddress address, ThrowingRunnable body) throws Exception {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, address);
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            body.run();
        } finally {
            ProxySelector.setDefault(previous);
        }
    }

    /** Opens each screen and checks that it shows the server-down dialog, whose OK closes it. */
    @SafeVarargs
    static void assertServerDownDialogClosesEach(Class<? extends Activity>... screens) throws Exception {
        for (Class<? extends Activity> screenClass : screens) {
            Activity screen = Robolectric.buildActivity(screenClass).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(screenClass.getSimpleName(), "Server Error", text(dialog, R.id.dialog_title));
            assertEquals("The server is not reachable at the moment. Please try again later.",
                    text(dialog, R.id.dialog_text));
            dialog.findViewById(R.id.dialog_button).performClick();
            assertTrue(screenClass.getSimpleName(), screen.isFinishing());
            dialog.dismiss();
            ShadowDialog.reset();
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    interface ThrowingRunnable {
        void run() throws Exception;
    }
}

/*
 * Tests RestTemplate.getMessageEnvelope against the server that WithStandIn starts for each test,
 * and against short-lived local servers. envelope builds a request carrying one GenericViewBean.
 * code makes the call and returns the message of the RuntimeException it throws, failing the test
 * when nothing is thrown. The tests cover a full round trip, text outside ASCII, the IN101 code
 * for a reply property the beans lack, and IN999 for an HTTP error or a refused connection.
 */
package com.welvalia.rest.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.welvalia.WithStandIn;
import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.viewbean.GenericViewBean;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** L1: one envelope posted as JSON, the reply parsed back; IN101 and IN999. */
public class RestTemplateTest extends WithStandIn {

    private static MessageEnvelope envelope(String messageId, String text1) {
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.setMessageId(messageId);
        GenericViewBean bean = new GenericViewBean();
        bean.setClientCode("IIT");
        bean.setText1(text1);
        envelope.getMessageRequest().setGenericViewBean(bean);
        return envelope;
    }

    /**
     * fail throws an AssertionError, so the final return of null is never reached and exists only
     * so the method compiles.
     */
    private static String code(RestTemplate template, MessageEnvelope envelope) {
        try {
            template.getMessageEnvelope(envelope);
        } catch (RuntimeException e) {
            return e.getMessage();
        }
        fail("expected an error code");
        return null;
    }

    @Test
    public void postsTheEnvelopeAndParsesTheReply() {
        // A fresh template on the same URL is used here, so it runs with the default message-log
        // setting rather than the disabled one on rest.
        MessageEnvelope reply = new RestTemplate(standIn.serviceUrl()).getMessageEnvelope(envelope("GENERICMANAGE", "Physics"));

        assertEquals("GENERICMANAGE", reply.getMessageId());
        assertEquals("SUCCESS", reply.getStatus());
        assertEquals("Physics", reply.getMessageResponse().getGenericList().get(0).getText1());
        // Reads the entry straight from the server's store, which shows the request reached the
        // server and not only that a reply came back.
        assertEquals("Physics", standIn.store().stored("genericList").get(0).get("text1").asText());
    }

    @Test
    public void textOutsideAsciiSurvivesTheExchange() {
        // The escapes are characters outside ASCII, so the text comes back equal only if both the
        // request and the reply keep them intact.
        String text = "Ren\u00e9e \u0645\u0631\u062d\u0628\u0627";
        MessageEnvelope reply = rest.getMessageEnvelope(envelope("GENERICMANAGE", text));

        assertEquals(text, reply.getMessageResponse().getGenericList().get(0).getText1());
    }

    @Test
    public void aReplyPropertyTheBeansLackIsIN101() throws Exception {
        // This server ignores the request and always returns a list item with a colour property
        // that GenericViewBean does not have.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = ("{\"messageId\":\"GENERICLIST\",\"status\":\"SUCCESS\",\"messageResponse\":"
                    + "{\"genericList\":[{\"text1\":\"a\",\"colour\":\"red\"}]}}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            RestTemplate template = new RestTemplate("http://localhost:" + server.getAddress().getPort() + "/");
            template.setEnableMessageLog(false);
            assertEquals("IN101", code(template, envelope("GENERICLIST", null)));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anyOtherFailureIsIN999() throws Exception {
        // The server answers an unknown message id with HTTP 500, and that status also maps to
        // IN999.
        assertEquals("unknown message id (HTTP 500)", "IN999", code(rest, envelope("NOSUCHTHING", null)));

        int freePort;
        // Binding port 0 and then closing the socket leaves a free port with nothing listening, so
        // the connection below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        RestTemplate nobody = new RestTemplate("http://localhost:" + freePort + "/welvalia-server/rest/controller");
        assertEquals("nothing listening", "IN999", code(nobody, envelope("GENERICLIST", null)));
    }
}

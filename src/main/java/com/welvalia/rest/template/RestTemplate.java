/*
 * Sends one MessageEnvelope as JSON in an HTTP POST to a configured URL and parses the JSON reply
 * back into a MessageEnvelope. getMessageEnvelope runs the sequence: it opens and configures a
 * connection, serializes the request and optionally prints it, then writes the body. It then reads
 * the whole reply, optionally prints it, and deserializes it. The helpers print their own failures
 * instead of throwing them, so a failure that reaches getMessageEnvelope surfaces as a
 * RuntimeException carrying a code. The connection is disconnected whether the call succeeds or
 * fails.
 */
package com.welvalia.rest.template;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.welvalia.message.beans.MessageEnvelope;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RestTemplate {
	/**
	 * Read each time a connection is opened, so a change made through setWebserviceURL applies to
	 * the next request.
	 */
	private String webserviceURL;
	private ObjectMapper jsonParser;
	/**
	 * When true, both the outgoing and the incoming JSON are printed to standard output; it is on
	 * by default.
	 */
	private boolean enableMessageLog=true;
	
	public RestTemplate(String webserviceURL) {
		this.webserviceURL = webserviceURL;
		this.jsonParser = new ObjectMapper();
	}	
	public void setEnableMessageLog(boolean enableMessageLog) {
		this.enableMessageLog = enableMessageLog;
	}
	public MessageEnvelope getMessageEnvelope(MessageEnvelope messageEnvelope) {
		HttpURLConnection connection = null;
		
		try {
			MessageEnvelope responseMessageEnvelope = null;
			// Indented output makes the body sent over the wire pretty-printed, not only the
			// logged copy.
			this.jsonParser.enable(SerializationFeature.INDENT_OUTPUT);		
			
			connection = getConnection();
			String jsonRequestMessage = this.jsonParser.writeValueAsString(messageEnvelope);
			if(enableMessageLog){
				System.out.println(jsonRequestMessage);
			}		
			sendRequest(connection, jsonRequestMessage);
			String jsonResponseMessage =getResponse(connection);
			if(enableMessageLog){
				System.out.println(jsonResponseMessage);
			}
			responseMessageEnvelope = this.jsonParser.readValue(jsonResponseMessage,MessageEnvelope.class);
	
			return responseMessageEnvelope;
			
		}catch(UnrecognizedPropertyException e) {
			// With the mapper's default settings, this is raised when the reply holds a JSON
			// property that MessageEnvelope does not map. This catch must stay above the general
			// one, because Java rejects a subclass catch placed after its superclass.
			throw new RuntimeException("IN101");
		} catch (Exception e) {
			// Any other failure becomes code IN999, with the original exception not attached.
			// Examples are a null connection reaching sendRequest or an empty or malformed reply.
			throw new RuntimeException("IN999");
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
	
	public void setWebserviceURL(String webserviceURL) {
		this.webserviceURL = webserviceURL;
	}
	
	/**
	 * openConnection does not connect yet, so no network traffic happens here. If the URL is
	 * malformed, the trace is printed and null is returned.
	 */
	private HttpURLConnection getConnection(){
		HttpURLConnection connection = null;
		try {			
			URL url = new URL(webserviceURL);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Content-Language", "en-US");  
			connection.setUseCaches(false);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			
		}catch(Exception exception){
			exception.printStackTrace();
		}
		return connection;
	}
	
	/**
	 * An IOException is printed, not rethrown, so getMessageEnvelope still goes on to getResponse.
	 */
	private void sendRequest(HttpURLConnection connection, String jsonRequestMessage){
		DataOutputStream wr = null;
		try {
			wr = new DataOutputStream(connection.getOutputStream());
			wr.write(jsonRequestMessage.getBytes(StandardCharsets.UTF_8));
		}catch(IOException ioException){
			ioException.printStackTrace();
		}finally{
			if(wr !=null){
				try{
					// Flushing and closing completes the request body before the response is read.
					wr.flush();
					wr.close();
				}catch(IOException ioException){
					ioException.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns the body with line terminators removed, because readLine strips them and nothing is
	 * appended between lines. An IOException, which HttpURLConnection throws for an HTTP error
	 * status, leaves an empty or partial string.
	 */
	private String getResponse(HttpURLConnection connection){		
		InputStream is = null;
		BufferedReader rd = null;
		StringBuffer response = new StringBuffer();
		try {
			is = connection.getInputStream();
			rd = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));			
			String line;
			while ((line = rd.readLine()) != null) {
				response.append(line);
			}			
		} catch(IOException ioException){
			ioException.printStackTrace();
		}finally{
			try{
				if(rd!=null){
					rd.close();
				}
				if(is!=null){
					is.close();
				}
			}catch(IOException ioException){
				ioException.printStackTrace();
			}
		}
		
		return response.toString();
	}
}

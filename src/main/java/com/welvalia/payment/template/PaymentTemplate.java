/*
 * Fetches one payment record from a remote HTTPS JSON service and maps the reply into a Payment.
 * getPayment opens a GET connection to the base URL with the payment id appended, reads the body
 * through getResponse, parses it with Jackson and disconnects in a finally block. The open
 * connection sits in one instance field shared by the private helpers, so concurrent calls on one
 * instance would overwrite each other's connection. Failures reach the caller as RuntimeExceptions
 * carrying short codes.
 */
package com.welvalia.payment.template;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;
import com.welvalia.payment.beans.Payment;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class PaymentTemplate  
{
	/**
	 * Set by getConnection and reset to null after each getPayment, so it is non-null only while a
	 * call runs.
	 */
	private HttpURLConnection connection = null;
	
	/**
	 * The id is appended with no separator: a base ending in /payments/ plus id 42 yields
	 * /payments/42.
	 */
	private String webserviceURL;
	
	private ObjectMapper jsonParser;
	
	private String apiKey;
	
	public PaymentTemplate(String webserviceURL, String apiKey)
	{
		this.webserviceURL = webserviceURL;
		jsonParser = new ObjectMapper();
		this.apiKey = apiKey;
	}
	
	public String getWebserviceURL()
	{
		return webserviceURL;
	}
	
	public void setApiKey(String apiKey) 
	{
		this.apiKey = apiKey;
	}

	public Payment getPayment(Payment payment, String paymentId)
	{
		Payment responseMessage = null;
		
		try
		{
			// Indentation affects only writing, not the parsing below, and the setting stays on
			// the shared mapper for later calls.
			jsonParser.enable(SerializationFeature.INDENT_OUTPUT);
			getConnection(paymentId);
			// The payment is serialized but not sent; the lookup is a plain GET
			jsonParser.writeValueAsString(payment);
			String jsonResponseMessage = getResponse();
			System.out.println(jsonResponseMessage);
			
			// A body with a property Payment does not map raises UnrecognizedPropertyException,
			// reported as IN101; an empty body left by a failed read ends in the IN999 branch.
			responseMessage = jsonParser.readValue(jsonResponseMessage, Payment.class);
		}

		catch(UnrecognizedPropertyException ex)
		{
			ex.printStackTrace();
        	throw new RuntimeException ("IN101");
		}	
		catch(Exception exception)
		{
        	// The cause is dropped; any other failure, such as a null connection after
        	// getConnection failed, becomes IN999.
        	throw new RuntimeException ("IN999");
		}
		finally
		{
			if(connection != null)
			{
				connection.disconnect();
				connection = null;
			}
		}
		
		return responseMessage;
	}
	
	public void setWebserviceURL(String webserviceURL)
	{
		this.webserviceURL = webserviceURL;
	}
	
	private void getConnection(String paymentId)
	{
		try
		{
			URL url = new URL (this.webserviceURL + paymentId);
			
			// The cast needs an https URL; a plain http address throws ClassCastException, caught
			// below, leaving connection null.
			connection = (HttpsURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setRequestProperty("Connection", "Keep-Alive");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Accept", "application/json; charset=UTF-8");
			connection.setRequestProperty("Content-Language", "en-US");
			connection.setRequestProperty("Authorization", String.format("Bearer %s", apiKey));
			connection.setUseCaches(false);
			connection.setDoOutput(false);
		}
		catch(Exception exception)
		{
			// Errors are only printed, so getPayment carries on and fails at the read instead.
			exception.printStackTrace();
		}
	}

	
	@SuppressWarnings("unused")
	private void sendRequest(String jsonRequestMessage)
	{
		DataOutputStream writer = null;
		
		try
		{
			writer = new DataOutputStream(connection.getOutputStream());
			writer.writeBytes(jsonRequestMessage);
		}
		catch(IOException exception)
		{
			exception.printStackTrace();
		}
		finally
		{
			if(writer != null)
			{
				try
				{
					writer.flush();
					writer.close();
				}
				catch(IOException exception)
				{
					exception.printStackTrace();
				}
			}
		}
	}

	/**
	 * Lines are joined with no separators and read as UTF-8, as the request accepts. After an
	 * IOException it returns whatever was read so far, possibly an empty string.
	 */
	private String getResponse()
	{
		InputStream inputStream = null;
		StringBuffer response = new StringBuffer();
		BufferedReader reader = null;

		try
		{
			inputStream = connection.getInputStream();
			reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

			String currentLine = null;

			while ((currentLine = reader.readLine()) != null)
			{
				response.append(currentLine);
			}
		}
		catch (IOException exception)
		{
			exception.printStackTrace();
		}
		finally
		{
			try
			{
				if (reader != null)
					reader.close();
				if (inputStream != null)
					inputStream.close();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
		}

		return response.toString();
	}
}

/*
 * Opens the POST connection lazily: the first addFormField, addFile or finish call runs start, and
 * later calls reuse that connection while it is non-null. start picks a boundary from the current
 * time and puts it in the content type header. Text parts go through one UTF-8 writer and file
 * bytes go straight to the underlying stream, with the writer flushed in between so the bytes stay
 * in order. finish clears the shared state before it can fail, so any outcome leaves the object
 * ready to start a new request.
 */
package com.welvalia.rest.template;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Posts one multipart/form-data request to the configured URL. Each part is written as it is
 * added; finish() closes the body, reads the reply and makes the next add start a new request.
 */
public class FileUploadTemplate {
	/**
	 * Multipart lines must end in CRLF on every platform, so lines are ended with this constant
	 * and not with println.
	 */
	private static final String LINE_FEED = "\r\n";
	private final String requestURL;
	/**
	 * Set anew by start for each request and written into the header and into every part, so parts
	 * of one request always share it.
	 */
	private String boundary;
	/**
	 * A non-null value marks a request in progress; only start, the reset in addFile and finish
	 * change it, and writer and outputStream are set or cleared along with it.
	 */
	private HttpURLConnection connection;
	private OutputStream outputStream;
	private PrintWriter writer;

	public FileUploadTemplate(String requestURL) {
		this.requestURL = requestURL;
	}

	/**
	 * Wraps an IOException from start in an unchecked exception, unlike addFile. A null value is
	 * sent as an empty field. For name a and value 1 the part is the boundary line, the
	 * disposition line with name="a", the text/plain line, a blank line, then 1 and CRLF.
	 */
	public void addFormField(String name, String value) {
		try {
			start();
		} catch (IOException ioException) {
			throw new RuntimeException(ioException);
		}
		writer.append("--").append(boundary).append(LINE_FEED);
		writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED);
		writer.append("Content-Type: text/plain; charset=UTF-8").append(LINE_FEED);
		writer.append(LINE_FEED);
		writer.append(value == null ? "" : value).append(LINE_FEED);
		// Flushing here pushes the part into the stream at once, ahead of any raw bytes that a
		// later addFile writes.
		writer.flush();
	}

	public void addFile(String fieldName, File file) throws IOException {
		// The file is opened before start, so a missing file throws before any connection is
		// opened or anything is written.
		InputStream inputStream = new FileInputStream(file);
		try {
			start();
			String fileName = file.getName();
			// Guessed from the file name's extension, so photo.png gives image/png; a name with an
			// unknown extension falls back to application/octet-stream.
			String contentType = URLConnection.guessContentTypeFromName(fileName);
			if (contentType == null) {
				contentType = "application/octet-stream";
			}
			writer.append("--").append(boundary).append(LINE_FEED);
			writer.append("Content-Disposition: form-data; name=\"").append(fieldName)
					.append("\"; filename=\"").append(fileName).append("\"").append(LINE_FEED);
			writer.append("Content-Type: ").append(contentType).append(LINE_FEED);
			writer.append(LINE_FEED);
			// The headers must leave the writer's buffer before the raw bytes go directly to
			// outputStream, or they would come out after the file content.
			writer.flush();
			byte[] buffer = new byte[4096];
			int bytesRead;
			while ((bytesRead = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, bytesRead);
			}
			outputStream.flush();
			// A CRLF ends the file part so that the next boundary starts on its own line.
			writer.append(LINE_FEED);
			writer.flush();
		} catch (IOException ioException) {
			// A half-written request is dropped, so the next add starts a fresh one.
			if (connection != null) {
				connection.disconnect();
			}
			// Clearing all three fields together keeps the rule that a non-null connection always
			// comes with a usable writer and stream.
			connection = null;
			writer = null;
			outputStream = null;
			throw ioException;
		} finally {
			// Closes the file whether the upload succeeded or failed.
			inputStream.close();
		}
	}

	/**
	 * Ends the body and returns the reply; a non-200 status or a failed write is an IOException.
	 */
	public String finish() throws IOException {
		// Calling start here lets finish work with no parts added, sending only the closing
		// boundary.
		start();
		HttpURLConnection current = connection;
		PrintWriter currentWriter = writer;
		// The locals keep this request alive until it ends, while the cleared fields mean the next
		// add opens a new connection whatever happens below.
		connection = null;
		writer = null;
		outputStream = null;
		try {
			// The closing line adds two dashes after the boundary, so a boundary of ===123=== ends
			// the body with --===123===--.
			currentWriter.append("--").append(boundary).append("--").append(LINE_FEED);
			// Closing the writer closes the request stream, which ends the body before the
			// response code is read.
			currentWriter.close();
			// PrintWriter does not throw on a failed write, so checkError is the only place a
			// broken write shows up.
			if (currentWriter.checkError()) {
				throw new IOException("Writing the upload to " + requestURL + " failed");
			}
			int status = current.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("Server returned non-OK status: " + status);
			}
			StringBuilder response = new StringBuilder();
			// The reply is decoded as UTF-8 and its line breaks are dropped, so a reply of a,
			// CRLF, b comes back as ab.
			BufferedReader reader = new BufferedReader(new InputStreamReader(current.getInputStream(), "UTF-8"));
			try {
				String line;
				while ((line = reader.readLine()) != null) {
					response.append(line);
				}
			} finally {
				reader.close();
			}
			return response.toString();
		} finally {
			// Disconnects even when the status check or the read throws.
			current.disconnect();
		}
	}

	/**
	 * Returns at once while a request is open, so every part added before finish shares one
	 * connection and one boundary.
	 */
	private void start() throws IOException {
		if (connection != null) {
			return;
		}
		boundary = "===" + System.currentTimeMillis() + "===";
		HttpURLConnection newConnection = (HttpURLConnection) new URL(requestURL).openConnection();
		newConnection.setRequestMethod("POST");
		newConnection.setUseCaches(false);
		newConnection.setDoInput(true);
		newConnection.setDoOutput(true);
		newConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		// Getting the output stream opens the connection; connection is assigned only after the
		// stream and writer exist, so a failure here leaves it null and the next call starts over.
		outputStream = newConnection.getOutputStream();
		// Autoflush applies only to println, printf and format, so the append calls in this class
		// rely on their explicit flushes.
		writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
		connection = newConnection;
	}
}

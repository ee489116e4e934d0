/*
 * Holds the inputs of one upload. UploadServiceImpl passes customerId and the file to addFile, and
 * sends clientCode and fileType as the form fields clientCode and type.
 */
package com.welvalia.service.upload.bean;

import java.io.File;

public class UploadRequest {

	private String clientCode;

	private String fileType;

	private String customerId;

	/**
	 * The setter stores whatever it is given, null included; this bean does no check of its own.
	 */
	private File fileToUpload;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public File getFileToUpload() {
		return fileToUpload;
	}

	public void setFileToUpload(File fileToUpload) {
		this.fileToUpload = fileToUpload;
	}

}

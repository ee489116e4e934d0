package com.welvalia.service.upload.impl;

import com.welvalia.rest.template.FileUploadTemplate;
import com.welvalia.service.upload.UploadService;
import com.welvalia.service.upload.bean.UploadRequest;
import com.welvalia.service.upload.bean.UploadResponse;

import java.io.IOException;

public class UploadServiceImpl implements UploadService {

	/**
	 * A single instance set through the setter is used by every call to uploadFile.
	 */
	private FileUploadTemplate fileUploadTemplate;

	/**
	 * The file is added first, then the two form fields, and finish() is called last. An
	 * IOException is printed and ends as RuntimeException "IN999", so the caller sees the failure.
	 */
	public void uploadFile(UploadRequest uploadRequest, UploadResponse uploadResponse) {
		try {
			fileUploadTemplate.addFile(uploadRequest.getCustomerId(), uploadRequest.getFileToUpload());
			fileUploadTemplate.addFormField("clientCode", uploadRequest.getClientCode());
			fileUploadTemplate.addFormField("type", uploadRequest.getFileType());
			fileUploadTemplate.finish();
		} catch (IOException ioException) {
			ioException.printStackTrace();
			throw new RuntimeException("IN999");
		}
	}

	public void setFileUploadTemplate(FileUploadTemplate fileUploadTemplate) {
		this.fileUploadTemplate = fileUploadTemplate;
	}

}

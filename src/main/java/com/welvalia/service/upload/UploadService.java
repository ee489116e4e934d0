/*
 * Contract for file upload: a FileUploadTemplate is injected first, then uploadFile sends the
 * request; UploadResponse carries no result fields.
 */
package com.welvalia.service.upload;

import com.welvalia.rest.template.FileUploadTemplate;
import com.welvalia.service.upload.bean.UploadRequest;
import com.welvalia.service.upload.bean.UploadResponse;

public interface UploadService {

	public void setFileUploadTemplate(final FileUploadTemplate fileUploadTemplate);

	public void uploadFile(final UploadRequest uploadRequest, final UploadResponse uploadResponse);

}

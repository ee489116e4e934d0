/*
 * Uploads a file to the image-upload address under a reference number. uploadImage rebuilds the
 * shared upload client through init, then fills an UploadRequest with the client code, the file
 * type "requestimage", the reference number and the file. It then calls the service; IOException
 * reaches the caller.
 */
package com.inventory.android.iitjeedoha.service;

import com.inventory.android.iitjeedoha.constant.Constants;
import com.welvalia.rest.template.FileUploadTemplate;
import com.welvalia.service.upload.UploadService;
import com.welvalia.service.upload.bean.UploadRequest;
import com.welvalia.service.upload.bean.UploadResponse;
import com.welvalia.service.upload.impl.UploadServiceImpl;

import java.io.File;
import java.io.IOException;

public class FileUploadHelper {
    private static UploadService uploadService = null;

    private static void init() {
        FileUploadTemplate fileUploadTemplate = new FileUploadTemplate(Constants.REQUESTIMAGEUPLOADURL);
        uploadService = new UploadServiceImpl();
        uploadService.setFileUploadTemplate(fileUploadTemplate);
    }

    public void uploadImage(File fileContext, String referenceNumber) throws IOException {
        // Runs before every upload, so uploadService is never null when uploadFile is reached.
        init();
        UploadRequest request = new UploadRequest();
        request.setClientCode("IITDOHA");
        request.setFileType("requestimage");
        // The reference number travels in the request's customer id field.
        request.setCustomerId(referenceNumber);
        request.setFileToUpload(fileContext);

        UploadResponse response = new UploadResponse();
        uploadService.uploadFile(request, response);
        // Printed only if uploadFile returned without throwing.
        System.out.println("Done");
    }
}

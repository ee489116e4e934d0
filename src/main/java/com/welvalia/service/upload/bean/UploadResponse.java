/*
 * Has no fields, so uploadFile reports only through exceptions, never through this object.
 */
package com.welvalia.service.upload.bean;

public class UploadResponse {

}

/*
 * Uploads files through UploadServiceImpl and FileUploadTemplate to a local upload endpoint, then
 * fetches them back over HTTP to compare their bytes. Covers two uploads through one template, a
 * missing file that must fail with the message IN999, and a refused upload (HTTP 400) after which
 * the same template must still deliver the next request.
 */
package com.welvalia.service.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.welvalia.WithStandIn;
import com.welvalia.rest.template.FileUploadTemplate;
import com.welvalia.service.upload.bean.UploadRequest;
import com.welvalia.service.upload.bean.UploadResponse;
import com.welvalia.service.upload.impl.UploadServiceImpl;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** L26: UploadServiceImpl + FileUploadTemplate post a multipart upload the file server keeps. */
public class UploadServiceTest extends WithStandIn {
    /**
     * TemporaryFolder creates a fresh folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file(String name, int size) throws IOException {
        byte[] bytes = new byte[size];
        // The values vary from byte to byte, so a shifted, dropped or repeated chunk would fail
        // the comparison. For example, i=0 gives 7 and i=9 gives 286, which wraps to 30 as a byte.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 31 + 7);
        File file = folder.newFile(name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private String uploadUrl() {
        // Uploads go to the same server, on the same port, that later serves the files back.
        return "http://localhost:" + standIn.port() + StandInServer.UPLOAD_PATH;
    }

    private byte[] served(String clientCode, String type, String name) throws IOException {
        // openStream throws if the server has no file at that client code, type and name, so a
        // missing upload fails the test.
        try (InputStream in = new URL(standIn.filesUrl() + StandInServer.uploadPath(clientCode, type, name)).openStream()) {
            return in.readAllBytes();
        }
    }

    private static UploadRequest request(File file, String clientCode, String type) {
        UploadRequest request = new UploadRequest();
        request.setCustomerId("7");
        request.setClientCode(clientCode);
        request.setFileType(type);
        request.setFileToUpload(file);
        return request;
    }

    @Test
    public void uploadedFilesAreServedBackByteEqual() throws IOException {
        UploadServiceImpl service = new UploadServiceImpl();
        service.setFileUploadTemplate(new FileUploadTemplate(uploadUrl()));
        // At 70,000 bytes the file is large enough that a truncated or partly sent body would show
        // in the comparison.
        File photo = file("photo.jpg", 70_000);
        File second = file("second.png", 256);

        service.uploadFile(request(photo, "IIT", "profile"), new UploadResponse());
        service.uploadFile(request(second, "IIT", "request"), new UploadResponse());

        assertArrayEquals(Files.readAllBytes(photo.toPath()), served("IIT", "profile", "photo.jpg"));
        assertArrayEquals("the same template serves a second upload",
                Files.readAllBytes(second.toPath()), served("IIT", "request", "second.png"));
    }

    @Test
    public void anUnreadableFileFailsTheUploadWithIN999() throws IOException {
        UploadServiceImpl service = new UploadServiceImpl();
        service.setFileUploadTemplate(new FileUploadTemplate(uploadUrl()));
        try {
            // The file is never created inside the temporary folder, so reading it fails.
            service.uploadFile(request(new File(folder.getRoot(), "gone.jpg"), "IIT", "profile"), new UploadResponse());
            fail("expected IN999 for a file that cannot be read");
        } catch (RuntimeException expected) {
            // The failure is expected as a RuntimeException whose message is just the code IN999.
            assertEquals("IN999", expected.getMessage());
        }
    }

    @Test
    public void aRefusedUploadFailsAndTheNextOneStillArrives() throws IOException {
        FileUploadTemplate template = new FileUploadTemplate(uploadUrl());
        File doc = file("doc.pdf", 1000);
        template.addFile("7", doc);
        // Sending the file and type without clientCode makes the server refuse the request.
        template.addFormField("type", "request"); // no clientCode: the file server answers 400
        try {
            template.finish();
            fail("expected an IOException for the 400 reply");
        } catch (IOException expected) {
            // The IOException's message must carry the HTTP status code.
            assertTrue(expected.getMessage(), expected.getMessage().contains("400"));
        }

        // Reuses the same template after the failed finish, so it must be ready for a new request
        // even when finish threw.
        template.addFile("7", doc);
        template.addFormField("clientCode", "IIT");
        template.addFormField("type", "request");
        template.finish();
        assertArrayEquals(Files.readAllBytes(doc.toPath()), served("IIT", "request", "doc.pdf"));
    }
}

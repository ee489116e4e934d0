/*
 * Runs one save call and then one list call against a single REST endpoint, with both calls
 * sharing one service and one template. Each call wraps a single GenericViewBean in a
 * GenericRequest and hands in an empty GenericResponse. The service fills that response in place,
 * so results are read from it after the call returns. The list query repeats the client code,
 * generic type and first text of the saved entry but leaves the second text unset.
 */
package example;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.GenericService;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.generic.impl.GenericServiceImpl;
import com.welvalia.viewbean.GenericViewBean;

/**
 * The library's example: saves one key-formula entry through the generic service on the server
 * that the welvalia.server setting names (the stand-in by default), then lists the key formulas
 * of that subject and prints what came back.
 */
public class GenericExample {

	public static void main(String[] args) {
		RestTemplate restTemplate = new RestTemplate(System.getProperty("welvalia.server", "http://localhost:8089") + "/welvalia-server/rest/controller");
		restTemplate.setEnableMessageLog(false);
		GenericService genericService = new GenericServiceImpl();
		// Both calls below go through this one service, so the template set here serves the save
		// and the list alike.
		genericService.setRestTemplate(restTemplate);

		GenericViewBean entry = new GenericViewBean();
		entry.setClientCode("IITDOHA");
		entry.setGenericType("KF");
		entry.setText1("P");
		entry.setText2("Laws of motion");
		GenericRequest saveRequest = new GenericRequest();
		saveRequest.setGenericViewBean(entry);
		// An empty response is passed in and read back after the call; the loop then prints every
		// bean in its generic list.
		GenericResponse saved = new GenericResponse();
		genericService.saveGeneric(saveRequest, saved);
		for (GenericViewBean bean : saved.getGenericList()) {
			System.out.println("saved:  " + bean.getGenericType() + " " + bean.getText1() + " " + bean.getText2());
		}

		GenericViewBean query = new GenericViewBean();
		query.setClientCode("IITDOHA");
		query.setGenericType("KF");
		query.setText1("P");
		GenericRequest listRequest = new GenericRequest();
		listRequest.setGenericViewBean(query);
		GenericResponse listed = new GenericResponse();
		// A fresh request and response are built for the list call, so nothing from the save
		// call's response carries over into this one.
		genericService.getGenericList(listRequest, listed);
		for (GenericViewBean bean : listed.getGenericList()) {
			System.out.println("listed: " + bean.getGenericType() + " " + bean.getText1() + " " + bean.getText2());
		}
	}
}

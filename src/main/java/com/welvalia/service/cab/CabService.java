/*
 * Contract for cab operations backed by a RestTemplate supplied through setRestTemplate. Each
 * operation takes a CabRequest with its inputs and a CabResponse to fill, so results arrive
 * through the response's setters, not a return value.
 */
package com.welvalia.service.cab;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.cab.bean.CabRequest;
import com.welvalia.service.cab.bean.CabResponse;

public interface CabService {
	public void setRestTemplate(RestTemplate restTemplate);
	public void getCabList(CabRequest cabRequest, CabResponse cabResponse);
	public void getCabBookingList(CabRequest cabRequest, CabResponse cabResponse);
	public void getCabStatusList(CabRequest cabRequest, CabResponse cabResponse);
	public void getCabAssignList(CabRequest cabRequest, CabResponse cabResponse);
	public void getCabAssignment(CabRequest cabRequest, CabResponse cabResponse);
	public void adminBookingDetail(CabRequest cabRequest, CabResponse cabResponse);
	public void manageBooking(CabRequest cabRequest, CabResponse cabResponse);
	public void manageCabStatus(CabRequest cabRequest, CabResponse cabResponse);
	public void saveCab(CabRequest cabRequest, CabResponse cabResponse);
	public void manageBookingIOS(CabRequest cabRequest, CabResponse cabResponse);
}

/*
 * Declares the schedule operations: listing, saving, getting an initialized day, booking several
 * slots at once, cancelling one slot and marking an away day. Each writes its result into the
 * response passed in.
 */
package com.welvalia.service.schedule;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.schedule.bean.ScheduleRequest;
import com.welvalia.service.schedule.bean.ScheduleResponse;

public interface ScheduleService {

	void setRestTemplate(RestTemplate restTemplate);

	void getScheduleList(ScheduleRequest request, ScheduleResponse response);

	void saveSchedule(ScheduleRequest request, ScheduleResponse response);

	void getInitializedDay(ScheduleRequest request, ScheduleResponse response);

	void bookSlots(ScheduleRequest scheduleRequest, ScheduleResponse scheduleResponse);

	void cancleSlot(ScheduleRequest scheduleRequest, ScheduleResponse scheduleResponse);

	void markAwayDay(ScheduleRequest request, ScheduleResponse response);
}

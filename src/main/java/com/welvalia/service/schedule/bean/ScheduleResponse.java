/*
 * Receives the schedule list from the backend reply; every schedule operation writes it, including
 * saves, cancels and away days.
 */
package com.welvalia.service.schedule.bean;

import com.welvalia.viewbean.ScheduleViewBean;

import java.util.List;

public class ScheduleResponse {
	private List<ScheduleViewBean> scheduleList;

	public List<ScheduleViewBean> getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(List<ScheduleViewBean> scheduleList) {
		this.scheduleList = scheduleList;
	}

}

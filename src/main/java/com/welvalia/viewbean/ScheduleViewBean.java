/*
 * Holds an employee id, a start and end time, an away message and a notification status as plain
 * strings, each behind its own getter and setter.
 */
package com.welvalia.viewbean;

public class ScheduleViewBean {
	private String employeeId;
	/**
	 * Start and end times are text only; nothing here parses them or checks that start comes
	 * before end.
	 */
	private String startTime;
	private String endTime;
	private String awayMessage;
	private String notificationStatus;

	public String getEmployeeId() {
		return employeeId;
	}
	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getAwayMessage() {
		return awayMessage;
	}
	public void setAwayMessage(String awayMessage) {
		this.awayMessage = awayMessage;
	}
	public String getNotificationStatus() {
		return notificationStatus;
	}
	public void setNotificationStatus(String notificationStatus) {
		this.notificationStatus = notificationStatus;
	}
}

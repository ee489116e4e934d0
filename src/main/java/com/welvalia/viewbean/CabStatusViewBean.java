/*
 * Holds a cab's client code, cab id and position as strings. Equality and hashing use only cabId
 * and clientCode, so the position is treated as changing data of the same cab.
 */
package com.welvalia.viewbean;

public class CabStatusViewBean {

	private String clientCode;

	private String cabId;

	private String latitude;

	private String longitude;

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getCabId() {
		return cabId;
	}

	public void setCabId(String cabId) {
		this.cabId = cabId;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * With both keys null the result is 31 * (31 * 1 + 0) + 0 = 961. Latitude and longitude are
	 * left out, matching equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cabId == null) ? 0 : cabId.hashCode());
		result = prime * result + ((clientCode == null) ? 0 : clientCode.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using instanceof instead of a class check lets a subclass instance compare equal. A bean
		// with a newer position equals the old one, so a HashSet keeps the old entry when the new
		// one is added.
		if (!(obj instanceof CabStatusViewBean))
			return false;
		CabStatusViewBean other = (CabStatusViewBean) obj;
		if (cabId == null) {
			if (other.cabId != null)
				return false;
		} else if (!cabId.equals(other.cabId))
			return false;
		if (clientCode == null) {
			if (other.clientCode != null)
				return false;
		} else if (!clientCode.equals(other.clientCode))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CabStatusViewBean [clientCode=" + clientCode + ", cabId=" + cabId + ", latitude=" + latitude + ", longitude=" + longitude + "]";
	}

}

/*
 * Receives the results of a city call as flat lists of cities, locations and shops, plus a nested
 * map. Each setter stores the reference it is given, so the caller works on the same list object
 * the reply carried.
 */
package com.welvalia.service.city.bean;

import com.welvalia.viewbean.CityViewBean;
import com.welvalia.viewbean.LocationViewBean;
import com.welvalia.viewbean.ShopViewBean;

import java.util.List;
import java.util.Map;

public class CityResponse {
	
	private List<CityViewBean> cityList;
	private List<LocationViewBean> locationList;
	private List<ShopViewBean> shopList;
	/**
	 * Nested grouping in which each city maps to its locations, and each location maps to its list
	 * of shops.
	 */
	private Map<CityViewBean, Map<LocationViewBean, List<ShopViewBean>>> cityMap;
	
	public List<CityViewBean> getCityList() {
		return cityList;
	}
	public void setCityList(List<CityViewBean> cityList) {
		this.cityList = cityList;
	}
	public List<LocationViewBean> getLocationList() {
		return locationList;
	}
	public void setLocationList(List<LocationViewBean> locationList) {
		this.locationList = locationList;
	}
	public List<ShopViewBean> getShopList() {
		return shopList;
	}
	public void setShopList(List<ShopViewBean> shopList) {
		this.shopList = shopList;
	}
	public Map<CityViewBean, Map<LocationViewBean, List<ShopViewBean>>> getCityMap() {
		return cityMap;
	}
	public void setCityMap(
			Map<CityViewBean, Map<LocationViewBean, List<ShopViewBean>>> cityMap) {
		this.cityMap = cityMap;
	}
	
	

}

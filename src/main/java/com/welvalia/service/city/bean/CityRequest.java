/*
 * Holds the inputs for a city call as five independent view beans, each with a plain getter and
 * setter that stores the given reference without validation or copying. CityServiceImpl reads the
 * pagination, search and city beans when listing cities, and only the city bean when saving.
 * Fields left unset stay null and are passed along as null.
 */
package com.welvalia.service.city.bean;

import com.welvalia.viewbean.CityViewBean;
import com.welvalia.viewbean.LocationViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;
import com.welvalia.viewbean.ShopViewBean;

public class CityRequest {
	
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	/**
	 * The only bean that travels in both the list request and the save request.
	 */
	private CityViewBean cityViewBean;
	private LocationViewBean locationViewBean;
	private ShopViewBean shopViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}
	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}
	public CityViewBean getCityViewBean() {
		return cityViewBean;
	}
	public void setCityViewBean(CityViewBean cityViewBean) {
		this.cityViewBean = cityViewBean;
	}
	public LocationViewBean getLocationViewBean() {
		return locationViewBean;
	}
	public void setLocationViewBean(LocationViewBean locationViewBean) {
		this.locationViewBean = locationViewBean;
	}
	public ShopViewBean getShopViewBean() {
		return shopViewBean;
	}
	public void setShopViewBean(ShopViewBean shopViewBean) {
		this.shopViewBean = shopViewBean;
	}
	
	

}

/*
 * Tracks paging state as a page size, a total page count and a 1-based current page, and derives
 * the record offset and whether a next or previous page exists; the derived getters carry
 * @JsonIgnore so Jackson leaves them out.
 */
package com.welvalia.viewbean;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class PaginationViewBean {
	

	
	public boolean getInitialized() {
		return this.initialized;
	}
	
	public void setInitialized(boolean flag) {
		this.initialized = flag;
	}
	
	public int getPageSize() {
		// Until setInitialized(true) is called, callers get 10000 instead of the stored size,
		// which defaults to 10.
		return (this.initialized) ? pageSize : 10000;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	public int getTotalPages() {
		return this.totalPages;
	}
	
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}
	
	public int getCurrentPage() {
		return this.currentPage;
	}
	
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	@JsonIgnore 
	public void incrementPage() {
		++currentPage;
	}
	
	@JsonIgnore
	public void decrementPage() {
		--currentPage;
	}
	
	@JsonIgnore
	public int getFirstRecordNumber() {
		return pageSize * (currentPage - 1);
	}
	
	@JsonIgnore 
	public boolean getHasNext() {
		return (currentPage <= totalPages);
	}
	
	@JsonIgnore
	public boolean getHasPrevious() {
		return (currentPage > 1);
	}
	
	
	@Override
	public String toString() {
		return "{\n    \"initialized\":" + initialized + ", \n    \"pageSize\":" + pageSize + ", \n    \"totalPages\":"
				+ totalPages + ", \n    \"currentPage\":" + currentPage + "\n}";
	}
	private boolean initialized = false;
	private int pageSize = 10;
	private int totalPages;
	private int currentPage = 1;
}

/*
 * Contract for product operations. Each method takes a ProductRequest and fills the caller's
 * ProductResponse instead of returning a value. Implementations need their RestTemplate set before
 * any other call.
 */
package com.welvalia.service.product;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.product.bean.ProductRequest;
import com.welvalia.service.product.bean.ProductResponse;

/**
 * ProductService which is used for Productt implementation.
 *
 */
public interface ProductService {

	public void setRestTemplate(RestTemplate restTemplate);
	public void getProductList(ProductRequest productRequest,ProductResponse productResponse);
	public void saveProduct(ProductRequest productRequest,ProductResponse productResponse);
	public void getProductWithOptionsList(ProductRequest productRequest,ProductResponse productResponse);
}

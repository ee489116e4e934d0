/*
 * Declares shop operations: after a RestTemplate is set, callers list or save shops, and the
 * results go into the response passed in.
 */
package com.welvalia.service.shop;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.shop.bean.ShopRequest;
import com.welvalia.service.shop.bean.ShopResponse;

public interface ShopService {

	void setRestTemplate(RestTemplate restTemplate);

	void getShopList(ShopRequest request, ShopResponse response);

	void saveShop(ShopRequest request, ShopResponse response);

}

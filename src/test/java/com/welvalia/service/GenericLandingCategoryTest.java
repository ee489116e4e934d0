package com.welvalia.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvalia.WithStandIn;
import com.welvalia.service.category.bean.CategoryRequest;
import com.welvalia.service.category.bean.CategoryResponse;
import com.welvalia.service.category.impl.CategoryServiceImpl;
import com.welvalia.service.code.bean.CodeRequest;
import com.welvalia.service.code.bean.CodeResponse;
import com.welvalia.service.code.impl.CodeServiceImpl;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.generic.impl.GenericServiceImpl;
import com.welvalia.service.landing.bean.LandingRequest;
import com.welvalia.service.landing.bean.LandingResponse;
import com.welvalia.service.landing.impl.LandingServiceImpl;
import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CodeViewBean;
import com.welvalia.viewbean.GenericViewBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** L3 Generic, L6 Category and L11 Landing: the services whose replies the library reshapes. */
public class GenericLandingCategoryTest extends WithStandIn {

    private static GenericViewBean generic(String type, String text1, String text2) {
        GenericViewBean bean = new GenericViewBean();
        bean.setClientCode("IIT");
        bean.setGenericType(type);
        bean.setText1(text1);
        bean.setText2(text2);
        return bean;
    }

    private static GenericRequest request(GenericViewBean bean) {
        GenericRequest request = new GenericRequest();
        request.setGenericViewBean(bean);
        return request;
    }

    private GenericServiceImpl genericService() {
        GenericServiceImpl service = new GenericServiceImpl();
        service.setRestTemplate(rest);
        return service;
    }

    private static List<String> text2s(List<GenericViewBean> beans) {
        List<String> out = new ArrayList<>();
        for (GenericViewBean b : beans) out.add(b.getText2());
        return out;
    }

    @Test
    public void genericSaveListAndQuery() {
        GenericServiceImpl service = genericService();
        GenericResponse response = new GenericResponse();
        service.saveGeneric(request(generic("KF", "Physics", "kf-physics.pdf")), response);
        service.saveGeneric(request(generic("QB", "Physics", "qb-physics.pdf")), response);

        service.getGenericList(request(generic("KF", null, null)), response);
        assertEquals(List.of("kf-physics.pdf"), text2s(response.getGenericList()));
        service.getGenericList(request(generic("KF", "Chemistry", null)), response);
        assertTrue(response.getGenericList().isEmpty());
    }

    @Test
    public void optionListGroupsOnlySelectedText1KeepingOrder() {
        GenericServiceImpl service = genericService();
        GenericResponse response = new GenericResponse();
        for (String[] e : new String[][] {{"Maths", "m1"}, {"Physics", "p1"}, {"Biology", "b1"}, {"Maths", "m2"}, {"Physics", "p2"}}) {
            service.saveGeneric(request(generic("TT", e[0], e[1])), response);
        }
        GenericRequest request = request(generic("TT", null, null));
        request.setGenericList(List.of(generic(null, "Maths", null), generic(null, "Physics", null)));

        Map<String, List<GenericViewBean>> options = service.getOptionList(request, response);

        Map<String, List<String>> grouped = new TreeMap<>();
        options.forEach((k, v) -> grouped.put(k, text2s(v)));
        assertEquals(Map.of("Maths", List.of("m1", "m2"), "Physics", List.of("p1", "p2")), grouped);
    }

    @Test
    public void encodedFileUploadThenDownload() {
        GenericServiceImpl service = genericService();
        GenericResponse response = new GenericResponse();
        byte[] pdf = "%PDF-1.4 formulas\n\u0000\u00ff".getBytes(StandardCharsets.ISO_8859_1);
        service.uploadFile(request(generic("FILE", "formulas.pdf", Base64.getEncoder().encodeToString(pdf))), response);

        service.downloadFile(request(generic("FILE", "formulas.pdf", null)), response);
        assertEquals(1, response.getGenericList().size());
        assertArrayEquals(pdf, Base64.getDecoder().decode(response.getGenericList().get(0).getText2()));
    }

    private static CategoryViewBean category(String code, String description) {
        CategoryViewBean bean = new CategoryViewBean();
        bean.setCategoryCode(code);
        bean.setShortDescription(description);
        return bean;
    }

    private static List<String> codes(List<CategoryViewBean> beans) {
        List<String> out = new ArrayList<>();
        for (CategoryViewBean b : beans) out.add(b.getCategoryCode());
        return out;
    }

    @Test
    public void categoriesServicesAndSubCategories() {
        CategoryServiceImpl service = new CategoryServiceImpl();
        service.setRestTemplate(rest);
        CategoryResponse response = new CategoryResponse();
        for (CategoryViewBean c : List.of(category("CAT1", "top"), category("SVC2", "top"), category("CAT3", "top"),
                category("CAT1A", "CAT1"), category("CAT1B", "CAT1"))) {
            CategoryRequest save = new CategoryRequest();
            save.setCategoryViewBean(c);
            service.saveCategory(save, response);
        }
        CategoryRequest top = new CategoryRequest();
        top.setCategoryViewBean(category(null, "top"));

        service.getCategoryList(top, response);
        assertEquals(List.of("CAT1", "CAT3"), codes(response.getCategoryList()));
        service.getServiceList(top, response);
        assertEquals(List.of("SVC2"), codes(response.getCategoryList()));
        CategoryRequest sub = new CategoryRequest();
        sub.setCategoryViewBean(category(null, "CAT1"));
        service.getSubCategoryList(sub, response);
        assertEquals(List.of("CAT1A", "CAT1B"), codes(response.getCategoryList()));
    }

    @Test
    public void landingGroupsCategoriesUnderTheirCode() {
        CodeServiceImpl codes = new CodeServiceImpl();
        codes.setRestTemplate(rest);
        CategoryServiceImpl categories = new CategoryServiceImpl();
        categories.setRestTemplate(rest);
        for (String type : List.of("PLUMB", "ELEC", "PAINT")) {
            CodeViewBean code = new CodeViewBean();
            code.setCodeType(type);
            CodeRequest request = new CodeRequest();
            request.setCodeViewBean(code);
            codes.updateCode(request, new CodeResponse());
        }
        for (CategoryViewBean c : List.of(category("P1", "plumb"), category("E1", "ELEC"), category("P2", "Plumb"), category("X1", "other"))) {
            CategoryRequest request = new CategoryRequest();
            request.setCategoryViewBean(c);
            categories.saveCategory(request, new CategoryResponse());
        }
        LandingServiceImpl service = new LandingServiceImpl();
        service.setRestTemplate(rest);
        LandingResponse response = new LandingResponse();

        service.getLandingPageDetails(new LandingRequest(), response);

        Map<String, List<String>> grouped = new TreeMap<>();
        response.getLandingList().forEach((code, list) -> grouped.put(code.getCodeType(), codes(list)));
        assertEquals(Map.of("PLUMB", List.of("P1", "P2"), "ELEC", List.of("E1"), "PAINT", List.of()), grouped);
    }
}

/*
 * Wraps the list of machine categories, where each entry exposes only its name.
 */
package com.minodex.provider.api.bean;

import java.util.List;

/**
 * 机具分类
 */
public class MachineCategories {

    private List<CategorysBean> categorys;

    public List<CategorysBean> getCategorys() {
        return categorys;
    }

    public static class CategorysBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}

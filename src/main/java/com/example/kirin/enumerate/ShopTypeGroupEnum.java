/*
 * Names the shop type groups with their display text.
 */
package com.example.kirin.enumerate;

public enum ShopTypeGroupEnum {
    IMAGE_SHOP("形象店"),
    COMMON_SHOP("普通店"),
    ALL("全部");
    private String desc;

    ShopTypeGroupEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * 是否算形象店
     *
     * @param shopTypeDef
     * @return
     */
    public static boolean isXXD(String shopTypeDef) {
        // Compares against the constant name "IMAGE_SHOP", not the display text, and the match is
        // case-sensitive; a null argument throws NullPointerException.
        if (shopTypeDef.equals(ShopTypeGroupEnum.IMAGE_SHOP.name())) {
            return true;
        }
        return false;
    }

}

/*
 * Maps knowledge file types to the placeholder image shown for them.
 */
package com.example.kirin.enumerate;

import com.example.kirin.R;

public enum KnowledgeEnum {

    IMAGE("image", R.mipmap.knowledge_default_picture),
    PDF("pdf", R.mipmap.knowledge_default_pdf),
    VIDEO("video", R.mipmap.knowledge_default_video);

    private String type;
    private int resourceId;

    KnowledgeEnum(String type, int resourceId) {
        this.type = type;
        this.resourceId = resourceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 根据文件类型，获取显示图片
     *
     * @param fileType
     * @return
     */
    public static int getByFileTypeEnum(String fileType) {
        // Matches when the stored type contains fileType as a substring, so "pdf" and a partial
        // string such as "vid" both match. The first constant in declaration order wins, and no
        // match returns 0. A null fileType throws NullPointerException.
        for (KnowledgeEnum knowledgeEnum : KnowledgeEnum.values()) {
            if (knowledgeEnum.getType().contains(fileType)) {
                return knowledgeEnum.resourceId;
            }
        }
        return 0;
    }


    /**
     * Needs an exact, case-sensitive match with "video", unlike the substring match above; null
     * throws NullPointerException.
     */
    public static boolean isVideo(String fileType) {
        return fileType.equals(VIDEO.getType());
    }
}

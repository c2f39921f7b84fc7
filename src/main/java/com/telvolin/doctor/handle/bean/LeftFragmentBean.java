/*
 * Carries one entry's display values as mutable fields with plain getters and setters. jigou and
 * keshi start as empty strings, so their getters return "" rather than null until set, while name,
 * touxiang and imid start null.
 */
package com.telvolin.doctor.handle.bean;

public class LeftFragmentBean {
    private String name;
    private int type=0;
    private String jigou="";
    private String keshi="";
    private String touxiang;
    /**
     * Starts at 0; getIsclick returns it until setIsclick replaces it.
     */
    private int isclick=0;
    private String imid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJigou() {
        return jigou;
    }

    public void setJigou(String jigou) {
        this.jigou = jigou;
    }

    public String getKeshi() {
        return keshi;
    }

    public void setKeshi(String keshi) {
        this.keshi = keshi;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public int getIsclick() {
        return isclick;
    }

    public void setIsclick(int isclick) {
        this.isclick = isclick;
    }

    public String getImid() {
        return imid;
    }

    public void setImid(String imid) {
        this.imid = imid;
    }
}

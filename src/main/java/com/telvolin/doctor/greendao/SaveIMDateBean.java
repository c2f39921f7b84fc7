package com.telvolin.doctor.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 某天与某人有过聊天的记录（年、月、日、类型、我的 imid、对方 imid），表 SAVE_IMDATE_BEAN
 */
@Entity
public class SaveIMDateBean {
    @Id(autoincrement = true)
    private Long id;
    private int nian;
    private int yue;
    private int ri;
    private int type;
    private String myimid;
    private String otherimid;

    @Generated
    public SaveIMDateBean(Long id, int nian, int yue, int ri, int type, String myimid,
            String otherimid) {
        this.id = id;
        this.nian = nian;
        this.yue = yue;
        this.ri = ri;
        this.type = type;
        this.myimid = myimid;
        this.otherimid = otherimid;
    }

    @Generated
    public SaveIMDateBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getNian() {
        return this.nian;
    }

    public void setNian(int nian) {
        this.nian = nian;
    }

    public int getYue() {
        return this.yue;
    }

    public void setYue(int yue) {
        this.yue = yue;
    }

    public int getRi() {
        return this.ri;
    }

    public void setRi(int ri) {
        this.ri = ri;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMyimid() {
        return this.myimid;
    }

    public void setMyimid(String myimid) {
        this.myimid = myimid;
    }

    public String getOtherimid() {
        return this.otherimid;
    }

    public void setOtherimid(String otherimid) {
        this.otherimid = otherimid;
    }
}

/*
 * Records at most one row per day for each pair of local and remote IM ids in a greenDAO table, so
 * a calendar can mark the days that have chat history. The DAO is fetched once in the constructor.
 * If that fails, the DAO stays null and saveIMDate returns without doing anything.
 */
package com.telvolin.doctor.handle;

import android.text.TextUtils;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.greendao.SaveIMDateBean;
import com.telvolin.doctor.greendao.SaveIMDateBeanDao;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;
import com.telvolin.doctor.util.MLog;

/**
 * 聊天日期记录：和某人聊过天的日期存入 greenDAO 表 SAVE_IMDATE_BEAN（同一天同一对象只存一条），
 * 按日期查找聊天记录的日历（SearchDateView）据此标出有记录的日子。
 */
public class HandleIM {

    private SaveIMDateBeanDao saveIMDateBeanDao;

    public HandleIM() {
        try {
            saveIMDateBeanDao = MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao();
        } catch (Exception e) {
            MLog.i("HandleIM--error:" + e);
        }
    }

    /**
     * @param type      消息类型
     * @param myimid    发送方 IM id
     * @param otherimid 会话对方 IM id
     */
    public void saveIMDate(int type, String myimid, String otherimid) {
        try {
            if (saveIMDateBeanDao == null || TextUtils.isEmpty(otherimid)) {
                return;
            }
            // A null sender id is stored as an empty string so the duplicate query and the
            // inserted row compare the same value.
            if (myimid == null) {
                myimid = "";
            }
            // date holds the year, month and day at indexes 0, 1 and 2, used in that order by the
            // query and by the constructor below.
            int[] date = DateUtil.getDateFormatZhu();
            long count = saveIMDateBeanDao.queryBuilder()
                    .where(SaveIMDateBeanDao.Properties.Nian.eq(date[0]),
                            SaveIMDateBeanDao.Properties.Yue.eq(date[1]),
                            SaveIMDateBeanDao.Properties.Ri.eq(date[2]),
                            SaveIMDateBeanDao.Properties.Myimid.eq(myimid),
                            SaveIMDateBeanDao.Properties.Otherimid.eq(otherimid))
                    .count();
            // Inserts only when no row exists for today and this pair. type is stored but is not
            // part of the match, so a later message of another type on the same day adds nothing.
            // The null key lets greenDAO assign the id.
            if (count == 0) {
                saveIMDateBeanDao.insert(new SaveIMDateBean(null, date[0], date[1], date[2], type, myimid, otherimid));
            }
        } catch (Exception e) {
            MLog.i("HandleIM--saveIMDate--error:" + e);
        }
    }
}

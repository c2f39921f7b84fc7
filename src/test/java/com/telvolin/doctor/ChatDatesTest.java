/*
 * Saves chat days through HandleIM.saveIMDate and reads them back with a year-and-month query: two
 * saves for one pair on one day leave one row, a second pair adds a row, and a row from a year
 * earlier stays out, so exactly two rows come back.
 */
package com.telvolin.doctor;

import static org.junit.Assert.assertEquals;

import com.telvolin.doctor.base.MyApplication;
import com.telvolin.doctor.greendao.SaveIMDateBean;
import com.telvolin.doctor.greendao.SaveIMDateBeanDao;
import com.telvolin.doctor.handle.HandleIM;
import com.tencent.qcloud.tuikit.tuichat.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The days with chats, kept in greenDAO's SAVE_IMDATE_BEAN as MyApplication opens it and SearchDateView reads it. */
@RunWith(RobolectricTestRunner.class)
public class ChatDatesTest {
    @Test
    public void chatDaysAreStoredOncePerPairAndReadByMonth() {
        new HandleIM().saveIMDate(1, "doc1", "pat1");
        new HandleIM().saveIMDate(3, "doc1", "pat1");       // the same day and pair: one row
        new HandleIM().saveIMDate(1, "doc1", "pat2");
        SaveIMDateBeanDao dao = MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao();
        int[] today = DateUtil.getDateFormatZhu();
        // A row one year back with this month and day 5 must be dropped by the year filter,
        // leaving only the two rows saved above.
        dao.insert(new SaveIMDateBean(null, today[0] - 1, today[1], 5, 1, "doc1", "pat1"));
        // greenDAO ANDs the where condition with the whereOr group: year equals this year and
        // month is this or the previous one; in January the previous month is 0 and simply matches
        // nothing.
        List<SaveIMDateBean> month = dao.queryBuilder()
                .where(SaveIMDateBeanDao.Properties.Nian.eq(today[0]))
                .whereOr(SaveIMDateBeanDao.Properties.Yue.eq(today[1]), SaveIMDateBeanDao.Properties.Yue.eq(today[1] - 1))
                .list();
        assertEquals(2, month.size());
        // The first row is the first pair saved today, so its day is today's day.
        assertEquals(today[2], month.get(0).getRi());
        assertEquals("pat1", month.get(0).getOtherimid());
    }
}

/*
 * Builds fixed bean objects and lists for the doctor screens, from literal values and Android
 * string resources: case history, patient profile, archive labels and timelines, long-term orders,
 * CT, lab and imaging reports, inspection plans and a scale list. Each public method creates fresh
 * objects on every call and shares no mutable state, so calls may come in any order. Most methods
 * choose a branch from an int selector and return an empty list, or a bean with no setter called,
 * when no branch matches. Report methods nest: a header bean or section list is filled, and each
 * section's rows come from a helper builder. Methods that read resources fail on a null Context,
 * except getGosValue, which catches the exception.
 */
package com.telvolin.doctor.handle;

import android.content.Context;

import com.telvolin.doctor.R;
import com.telvolin.doctor.base.ArchivesLableBean;
import com.telvolin.doctor.handle.bean.AcchivescaseBean;
import com.telvolin.doctor.handle.bean.ArchivesHomeBean;
import com.telvolin.doctor.handle.bean.ArchivesHomeListBean;
import com.telvolin.doctor.handle.bean.CTTypeBean;
import com.telvolin.doctor.handle.bean.CaseInfomationHospitalizationBean;
import com.telvolin.doctor.handle.bean.InspectionPlanDetailsCenterBean;
import com.telvolin.doctor.handle.bean.InspectionPlanDetailsTopBean;
import com.telvolin.doctor.handle.bean.LongtermmedicalorderBean;
import com.telvolin.doctor.handle.bean.ReportBean;
import com.telvolin.doctor.handle.bean.ReportTocBean;
import com.telvolin.doctor.handle.bean.RoutinePhysicalBean;
import com.telvolin.doctor.handle.bean.RoutinePhysicalExaminationBean;
import com.telvolin.doctor.handle.bean.RoutinePhysicalListBean;
import com.telvolin.doctor.handle.bean.ScaleDiagnosticBean;
import com.telvolin.doctor.util.MLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no constructor and no per-instance fields, so any instance gives the same results and one
 * can be shared or recreated freely.
 */
public class TestValue {
    /**
     * Serves only as the log prefix in getGosValue's catch block, so renaming it changes log
     * output and nothing else.
     */
    private static final String CLASS_RUN = "TestValue";

    //    历史病案
    public List<AcchivescaseBean> getAcchivescaseBean() {
        // Returns five case-history entries. List order follows the add calls (b0, b2, b1, b4,
        // b3), not the variable suffixes, so reorder the add lines, not the names, to change
        // display order.
        List<AcchivescaseBean> list = new ArrayList<>();
        // Year, month and day are held as separate zero-padded strings, not as a date. A consumer
        // that wants a date must join them, for example "2021" + "04" + "21".
        AcchivescaseBean b0 = new AcchivescaseBean();
        b0.setId("5");
        b0.setNian("2021");
        b0.setYue("04");
        b0.setRi("21");
        b0.setZhenduan("高血压120-180 心脏病心律不齐 心跳不规律");
        b0.setKeshi("内科4陈明主任");
        b0.setJigou("中国医科大学第一附属医院三好街分院");
        // The three label fields (name1 to name3) hold the same captions on every entry. They are
        // repeated per bean, not shared, so editing one entry's label leaves the others unchanged.
        b0.setName1("诊断");
        b0.setName2("科室");
        b0.setName3("机构");
        list.add(b0);

        AcchivescaseBean b2 = new AcchivescaseBean();
        b2.setId("1");
        b2.setNian("2020");
        b2.setYue("11");
        b2.setRi("22");
        b2.setZhenduan("心脏病心律不齐心跳不规律");
        b2.setKeshi("内科1号室 周立主任诊断 4号楼第16病房住院11天");
        b2.setJigou("沈阳739医院");
        b2.setName1("诊断");
        b2.setName2("科室");
        b2.setName3("机构");
        list.add(b2);

        AcchivescaseBean b1 = new AcchivescaseBean();
        b1.setId("3");
        // The year is set to an empty string here and in b3, so any code that formats or parses
        // the date must cope with a missing year and only month and day present.
        b1.setNian("");
        b1.setYue("05");
        b1.setRi("15");
        b1.setZhenduan("糖尿病引起的腿部糜烂");
        b1.setKeshi("外科6号室 孙伟大夫诊断");
        b1.setJigou("沈阳市第四人民医院");
        b1.setName1("诊断");
        b1.setName2("科室");
        b1.setName3("机构");
        list.add(b1);

        AcchivescaseBean b4 = new AcchivescaseBean();
        b4.setId("2");
        b4.setNian("2017");
        b4.setYue("06");
        b4.setRi("09");
        b4.setZhenduan("高血压120-180");
        b4.setKeshi("内科7号室 吴刚大夫诊断 2号楼第44病房住院6天");
        b4.setJigou("沈阳市第七人民医院");
        b4.setName1("诊断");
        b4.setName2("科室");
        b4.setName3("机构");
        list.add(b4);

        AcchivescaseBean b3 = new AcchivescaseBean();
        // This entry reuses id "1", which b2 also carries. Ids in this list are therefore not
        // unique, and a lookup by id can match two entries.
        b3.setId("1");
        b3.setNian("");
        b3.setYue("11");
        b3.setRi("22");
        b3.setZhenduan("高血压120-180 心脏病心律不齐 心跳不规律偷停 糖药病II期");
        b3.setKeshi("内科3号室 郑涛主任诊断 第九病房住院23天");
        b3.setJigou("中国医科大学第一附属医院三好街分院");
        b3.setName1("诊断");
        b3.setName2("科室");
        b3.setName3("机构");
        list.add(b3);

        return list;
    }

    //    获取顶部基本值信息
    public ArchivesHomeBean getArchivesHomeBean() {
        // Returns one profile bean built afresh on each call. Only literal values go in, and the
        // method takes no argument, so every caller gets the same content.
        ArchivesHomeBean b = new ArchivesHomeBean();
        b.setId("23");
        b.setName("赵本山");
        // Age, height and weight are stored as strings ("64", "177", "76"). Callers that need
        // numbers must parse them, and a change here must keep them parseable if such callers
        // exist.
        b.setAge("64");
        b.setShengao("177");
        b.setTizhong("76");
        b.setHuanyinzhuangtai("已婚");
        b.setCongshihangye("娱乐业");
        // The habit texts contain embedded spaces mid-phrase. They are kept as given and shown
        // verbatim by whatever view displays them.
        b.setGongzuoxiguan("一星期六天工作制，且加班较为频繁，需要熬 夜，有长期失眠情况");
        b.setYinshi("饮食不规律，没有吃早餐的习惯，主食多为辛 辣油腻食物 经常饮酒");
        b.setYundong("基本不运动");
        return b;
    }

    //    史表标签
    public List<ArchivesLableBean> getArchivesLable(int i) {
        // Selector i picks one of six label groups (0 to 5), with 4, 5, 4, 4, 4 and 2 entries. Any
        // other value, including negatives, falls through every branch and returns an empty list.
        List<ArchivesLableBean> list = new ArrayList<>();
        if (i == 0) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            // Codes follow a two-digit pattern: the first digit equals i and the second is the
            // entry's position plus one. For example, i = 3 gives "31" to "34", and the third
            // entry there has code "33".
            b0.setCode("01");
            b0.setText("症状1");
            // Count equals the entry's zero-based position in its group (0, 1, 2, ...). Inserting
            // a new entry mid-group means renumbering the later counts and codes to keep that
            // pattern.
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("02");
            b1.setText("症状2");
            b1.setCount(1);
            list.add(b1);
            ArchivesLableBean b2 = new ArchivesLableBean();
            b2.setCode("03");
            b2.setText("症状3");
            b2.setCount(2);
            list.add(b2);
            ArchivesLableBean b3 = new ArchivesLableBean();
            b3.setCode("04");
            b3.setText("症状4");
            b3.setCount(3);
            list.add(b3);
        } else if (i == 1) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            b0.setCode("11");
            b0.setText("血糖");
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("12");
            b1.setText("脉搏");
            b1.setCount(1);
            list.add(b1);
            ArchivesLableBean b2 = new ArchivesLableBean();
            b2.setCode("13");
            b2.setText("血压");
            b2.setCount(2);
            list.add(b2);
            ArchivesLableBean b3 = new ArchivesLableBean();
            b3.setCode("14");
            b3.setText("尿酸");
            b3.setCount(3);
            list.add(b3);
            ArchivesLableBean b4 = new ArchivesLableBean();
            b4.setCode("15");
            b4.setText("胆固醇");
            b4.setCount(4);
            list.add(b4);
        } else if (i == 2) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            b0.setCode("21");
            b0.setText("健康评测1");
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("22");
            b1.setText("健康评测2");
            b1.setCount(1);
            list.add(b1);
            ArchivesLableBean b2 = new ArchivesLableBean();
            b2.setCode("23");
            b2.setText("健康评测3");
            b2.setCount(2);
            list.add(b2);
            ArchivesLableBean b3 = new ArchivesLableBean();
            b3.setCode("24");
            b3.setText("健康评测4");
            b3.setCount(3);
            list.add(b3);
        } else if (i == 3) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            b0.setCode("31");
            b0.setText("饮食");
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("32");
            b1.setText("睡眠");
            b1.setCount(1);
            list.add(b1);
            ArchivesLableBean b2 = new ArchivesLableBean();
            b2.setCode("33");
            b2.setText("起居习惯");
            b2.setCount(2);
            list.add(b2);
            ArchivesLableBean b3 = new ArchivesLableBean();
            b3.setCode("34");
            b3.setText("饮酒习惯");
            b3.setCount(3);
            list.add(b3);
        } else if (i == 4) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            b0.setCode("41");
            b0.setText("家族史");
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("42");
            b1.setText("基因");
            b1.setCount(1);
            list.add(b1);
            ArchivesLableBean b2 = new ArchivesLableBean();
            b2.setCode("43");
            b2.setText("心理");
            b2.setCount(2);
            list.add(b2);
            ArchivesLableBean b3 = new ArchivesLableBean();
            b3.setCode("44");
            b3.setText("遗传病史");
            b3.setCount(3);
            list.add(b3);
        } else if (i == 5) {
            ArchivesLableBean b0 = new ArchivesLableBean();
            b0.setCode("51");
            b0.setText("内环境");
            b0.setCount(0);
            list.add(b0);
            ArchivesLableBean b1 = new ArchivesLableBean();
            b1.setCode("52");
            b1.setText("外环境");
            b1.setCount(1);
            list.add(b1);
        }
        // The same fresh list is returned whatever branch ran. An unmatched i yields an empty but
        // non-null list, so callers can iterate without a null check.
        return list;
    }

    //住院患者基本信息
    public CaseInfomationHospitalizationBean getCaseInfomationHospitalizationBean(String id) {
        // Builds one inpatient summary. Only the id comes from the caller; every other field is a
        // literal.
        CaseInfomationHospitalizationBean bean = new CaseInfomationHospitalizationBean();
        // The caller's id is stored as passed, with no check, so a null or empty id ends up in the
        // bean unchanged.
        bean.setId(id);
        bean.setName("张晓红");
        bean.setKebie("总部楼内科3号科室");
        bean.setChuanghao("7号楼7-2-14室202床");
        bean.setZhuyuznhao("AD0032012909");
        return bean;
    }

    //    从string中获取值
    public String getGosValue(Context context, int order) {
        // Starts as an empty string so the method returns "" both when order is outside 0 to 4 and
        // when the resource lookup throws.
        String value = "";
        // The whole lookup sits in the try, so a null context (NullPointerException on
        // getResources) or a missing resource id is logged and turns into "" instead of reaching
        // the caller.
        try {
            // Order is zero-based while the resource suffixes start at 1: order 0 reads
            // TestValue_v1 and order 4 reads TestValue_v5.
            if (order == 0) {
                value = context.getResources().getString(R.string.TestValue_v1);
            } else if (order == 1) {
                value = context.getResources().getString(R.string.TestValue_v2);
            } else if (order == 2) {
                value = context.getResources().getString(R.string.TestValue_v3);
            } else if (order == 3) {
                value = context.getResources().getString(R.string.TestValue_v4);
            } else if (order == 4) {
                value = context.getResources().getString(R.string.TestValue_v5);
            }
        } catch (Exception e) {
            // Logs through MLog at info level with the class tag and the exception's toString. The
            // stack trace is not logged.
            MLog.i(CLASS_RUN + "--initHandle--error:" + e.toString());
        }
        // Never returns null: either the resource text or the initial "".
        return value;
    }

    /**
     * Returns timeline entries for one of five archive views, chosen by order 0 to 4. Any other
     * order returns an empty list. Each entry carries three caption/value pairs plus a title.
     */
    public List<ArchivesHomeListBean> getArchivesHomeList(int order) {
        List<ArchivesHomeListBean> list = new ArrayList<>();
        // Orders 0 and 1 each yield a single entry with pageStatus 0; every entry built in orders
        // 2 to 4 gets pageStatus 1.
        if (order == 0) {
            ArchivesHomeListBean bean0 = new ArchivesHomeListBean();
            bean0.setTitle("一星期六天工作制持续2年，且加班较 为频繁，需要熬夜，有长期失");
            bean0.setText1("标识");
            bean0.setValue1("脑卒中管理起始日");
            bean0.setText2("当天日历");
            bean0.setValue2("2021-10-30");
            bean0.setText3("录入事由");
            bean0.setValue3("示例公司医嘱示例公司医嘱示例公司医嘱");
            // pageStatus is 0 only in the order 0 and 1 entries. Code that switches layout on it
            // sees 0 for these two views and 1 for the rest.
            bean0.setPageStatus(0);
            list.add(bean0);
        } else if (order == 1) {
            ArchivesHomeListBean bean0 = new ArchivesHomeListBean();
            bean0.setTitle("有氧训练，包括快走，跑步，跳舞，跳绳，游泳，健美操等等，这是初学者尝试最多的锻炼，因为强度略低，场地限制少，随时都可以做，容易被人接受");
            bean0.setText1("标识");
            bean0.setValue1("脑卒中管理起始日");
            bean0.setText2("当天日历");
            bean0.setValue2("2021-10-30");
            bean0.setText3("录入事由");
            bean0.setValue3("示例公司医嘱");
            bean0.setPageStatus(0);
            list.add(bean0);
        } else if (order == 2) {
            // Order 2 yields five entries whose titles are weights ("55Kg" down to "42Kg"), added
            // newest date first. List order is therefore reverse chronological.
            ArchivesHomeListBean bean0 = new ArchivesHomeListBean();
            bean0.setTitle("55Kg");
            bean0.setText1("标识");
            bean0.setValue1("孕期起始日");
            bean0.setText2("当天日历");
            bean0.setValue2("2021-5-30");
            bean0.setText3("录入事由");
            bean0.setValue3("冯主任医嘱");
            // pageStatus is set last in these entries but before adding to the list. Each bean is
            // fully configured before list.add, so the list never holds a half-filled entry.
            bean0.setPageStatus(1);
            list.add(bean0);

            ArchivesHomeListBean bean1 = new ArchivesHomeListBean();
            bean1.setTitle("50Kg");
            bean1.setText1("标识");
            bean1.setValue1("糖尿病起始日");
            bean1.setText2("当天日历");
            bean1.setValue2("2021-2-10");
            bean1.setText3("录入事由");
            bean1.setValue3("何敏医嘱");
            bean1.setPageStatus(1);
            list.add(bean1);

            ArchivesHomeListBean bean2 = new ArchivesHomeListBean();
            bean2.setTitle("45Kg");
            bean2.setText1("标识");
            bean2.setValue1("不孕不育管理起始日");
            bean2.setText2("当天日历");
            bean2.setValue2("2020-8-02");
            bean2.setText3("录入事由");
            bean2.setValue3("冯主任医嘱");
            bean2.setPageStatus(1);
            list.add(bean2);

            ArchivesHomeListBean bean3 = new ArchivesHomeListBean();
            bean3.setTitle("43Kg");
            bean3.setText1("标识");
            bean3.setValue1("第2次备孕");
            bean3.setText2("当天日历");
            bean3.setValue2("2020-7-27");
            bean3.setText3("录入事由");
            bean3.setValue3("冯主任医嘱");
            bean3.setPageStatus(1);
            list.add(bean3);

            ArchivesHomeListBean bean4 = new ArchivesHomeListBean();
            bean4.setTitle("42Kg");
            bean4.setText1("标识");
            bean4.setValue1("第1次备孕");
            bean4.setText2("当天日历");
            bean4.setValue2("2020-7-09");
            bean4.setText3("录入事由");
            bean4.setValue3("冯主任医嘱");
            bean4.setPageStatus(1);
            list.add(bean4);
        } else if (order == 3) {
            // Order 3 yields three entries whose titles are blood-pressure style readings such as
            // "125/75".
            ArchivesHomeListBean bean0 = new ArchivesHomeListBean();
            bean0.setTitle("125/75");
            bean0.setPageStatus(1);
            // pageOst is set only in the order 3 entries. Entries from other orders never have it
            // set, so they keep whatever default the bean class gives.
            bean0.setPageOst(1);
            bean0.setText1("标识");
            bean0.setValue1("高血压管理起始日");
            bean0.setText2("当天日历");
            bean0.setValue2("2021-5-30");
            bean0.setText3("录入事由");
            bean0.setValue3("冯主任医嘱");
            list.add(bean0);

            ArchivesHomeListBean bean1 = new ArchivesHomeListBean();
            bean1.setTitle("120/73");
            bean1.setPageStatus(1);
            bean1.setPageOst(1);
            bean1.setText1("标识");
            bean1.setValue1("脑卒中管理一个月");
            bean1.setText2("当天日历");
            bean1.setValue2("2021-5-30");
            bean1.setText3("录入事由");
            bean1.setValue3("杨医生医嘱");
            list.add(bean1);

            ArchivesHomeListBean bean2 = new ArchivesHomeListBean();
            bean2.setTitle("118/70");
            bean2.setPageStatus(1);
            bean2.setPageOst(1);
            bean2.setText1("标识");
            bean2.setValue1("脑卒中管理起始日");
            bean2.setText2("当天日历");
            bean2.setValue2("2021-5-30");
            bean2.setText3("录入事由");
            bean2.setValue3("杨医生医嘱");
            list.add(bean2);
        } else if (order == 4) {
            // Order 4 yields three entries whose title is itself a date string, added latest first
            // ("2021-7-20", "2021-5-20", "2021-3-20").
            ArchivesHomeListBean bean0 = new ArchivesHomeListBean();
            bean0.setTitle("2021-7-20");
            bean0.setText1("标识");
            bean0.setValue1("孕期第5个月");
            bean0.setText2("当天日历");
            bean0.setValue2("2021-7-20");
            bean0.setText3("录入事由");
            bean0.setValue3("杨医生医嘱");
            bean0.setPageStatus(1);
            list.add(bean0);

            ArchivesHomeListBean bean1 = new ArchivesHomeListBean();
            bean1.setTitle("2021-5-20");
            bean1.setText1("标识");
            bean1.setValue1("孕期第3个月");
            bean1.setText2("当天日历");
            bean1.setValue2("2021-7-20");
            bean1.setText3("录入事由");
            bean1.setValue3("杨医生医嘱");
            bean1.setPageStatus(1);
            list.add(bean1);

            ArchivesHomeListBean bean2 = new ArchivesHomeListBean();
            bean2.setTitle("2021-3-20");
            bean2.setText1("标识");
            bean2.setValue1("孕期第1个月");
            bean2.setText2("当天日历");
            bean2.setValue2("2021-5-20");
            bean2.setText3("录入事由");
            bean2.setValue3("杨医生医嘱");
            bean2.setPageStatus(1);
            list.add(bean2);
        }

        // The list is created fresh per call, so callers may sort or modify it without affecting
        // later calls.
        return list;
    }

    /**
     * Wraps a single string resource in a list. type 0 to 8 maps directly to HomeText_v0 to
     * HomeText_v8, with no offset, unlike getGosValue.
     */
    public List<String> getArchivesHomeText(Context context, int type) {
        List<String> list = new ArrayList<>();
        // Unlike getGosValue there is no try block here, so a null context or missing resource
        // throws to the caller.
        if (type == 0) {
            list.add(context.getResources().getString(R.string.HomeText_v0));
        } else if (type == 1) {
            list.add(context.getResources().getString(R.string.HomeText_v1));
        } else if (type == 2) {
            list.add(context.getResources().getString(R.string.HomeText_v2));
        } else if (type == 3) {
            list.add(context.getResources().getString(R.string.HomeText_v3));
        } else if (type == 4) {
            list.add(context.getResources().getString(R.string.HomeText_v4));
        } else if (type == 5) {
            list.add(context.getResources().getString(R.string.HomeText_v5));
        } else if (type == 6) {
            list.add(context.getResources().getString(R.string.HomeText_v6));
        } else if (type == 7) {
            list.add(context.getResources().getString(R.string.HomeText_v7));
        } else if (type == 8) {
            list.add(context.getResources().getString(R.string.HomeText_v8));
        }
        // Returns a list of size one for type 0 to 8 and an empty list for any other type.
        return list;
    }

    /**
     * Returns ten long-term order rows. The context parameter is not read, so passing null does
     * not fail.
     */
    public List<LongtermmedicalorderBean> getLongTermMedicalOrder(Context context) {
        List<LongtermmedicalorderBean> list = new ArrayList<>();
        // Each row pairs a start date, time and value (date1, teme1, value1) with a second date,
        // time and value (date2, teme2, value2). Dates use a two-digit year such as "13-12-23".
        LongtermmedicalorderBean b0 = new LongtermmedicalorderBean();
        b0.setDate1("13-12-23");
        b0.setTeme1("14:08");
        b0.setValue1("II级护理");
        b0.setDate2("14-01-01");
        b0.setTeme2("11:08");
        // Only the first row has an empty second value. Rows b1 to b9 all share date2 "14-01-02",
        // time "11:54" and the same value2 text.
        b0.setValue2("");
        list.add(b0);

        // Each row is a separate bean even though the contents repeat, so editing one bean later
        // leaves the others untouched.
        LongtermmedicalorderBean b1 = new LongtermmedicalorderBean();
        b1.setDate1("13-12-23");
        b1.setTeme1("14:08");
        b1.setValue1("II级护理");
        b1.setDate2("14-01-02");
        b1.setTeme2("11:54");
        b1.setValue2("(国)(250ml)  250ml");
        list.add(b1);

        LongtermmedicalorderBean b2 = new LongtermmedicalorderBean();
        b2.setDate1("13-12-23");
        b2.setTeme1("14:08");
        b2.setValue1("II级护理");
        b2.setDate2("14-01-02");
        b2.setTeme2("11:54");
        b2.setValue2("(国)(250ml)  250ml");
        list.add(b2);

        LongtermmedicalorderBean b3 = new LongtermmedicalorderBean();
        b3.setDate1("13-12-23");
        b3.setTeme1("14:08");
        b3.setValue1("II级护理");
        b3.setDate2("14-01-02");
        b3.setTeme2("11:54");
        b3.setValue2("(国)(250ml)  250ml");
        list.add(b3);

        LongtermmedicalorderBean b4 = new LongtermmedicalorderBean();
        b4.setDate1("13-12-23");
        b4.setTeme1("14:08");
        b4.setValue1("II级护理");
        b4.setDate2("14-01-02");
        b4.setTeme2("11:54");
        b4.setValue2("(国)(250ml)  250ml");
        list.add(b4);

        LongtermmedicalorderBean b5 = new LongtermmedicalorderBean();
        b5.setDate1("13-12-23");
        b5.setTeme1("14:08");
        b5.setValue1("II级护理");
        b5.setDate2("14-01-02");
        b5.setTeme2("11:54");
        b5.setValue2("(国)(250ml)  250ml");
        list.add(b5);

        LongtermmedicalorderBean b6 = new LongtermmedicalorderBean();
        b6.setDate1("13-12-23");
        b6.setTeme1("14:08");
        b6.setValue1("II级护理");
        b6.setDate2("14-01-02");
        b6.setTeme2("11:54");
        b6.setValue2("(国)(250ml)  250ml");
        list.add(b6);

        LongtermmedicalorderBean b7 = new LongtermmedicalorderBean();
        b7.setDate1("13-12-23");
        b7.setTeme1("14:08");
        b7.setValue1("II级护理");
        b7.setDate2("14-01-02");
        b7.setTeme2("11:54");
        b7.setValue2("(国)(250ml)  250ml");
        list.add(b7);

        LongtermmedicalorderBean b8 = new LongtermmedicalorderBean();
        b8.setDate1("13-12-23");
        b8.setTeme1("14:08");
        b8.setValue1("II级护理");
        b8.setDate2("14-01-02");
        b8.setTeme2("11:54");
        b8.setValue2("(国)(250ml)  250ml");
        list.add(b8);

        LongtermmedicalorderBean b9 = new LongtermmedicalorderBean();
        b9.setDate1("13-12-23");
        b9.setTeme1("14:08");
        b9.setValue1("II级护理");
        b9.setDate2("14-01-02");
        b9.setTeme2("11:54");
        b9.setValue2("(国)(250ml)  250ml");
        list.add(b9);
        // The list always has exactly ten rows, in the order b0 to b9.
        return list;
    }

//    CT检查部位
    public List<CTTypeBean> getCTType(Context context){
        // Returns three CT body-region beans with ids "0", "1" and "2" in that order. The context
        // parameter is not read.
        List<CTTypeBean> list = new ArrayList<>();
        // Only id and name are set on each region bean. The string arrays built alongside are
        // local variables and are not attached to any bean.
        CTTypeBean b0 = new CTTypeBean();
        b0.setId("0");
        b0.setName("脑部");
        String[] s0 = new String[]{"01CT", "02CT", "03MR三维重建"};
        list.add(b0);

        CTTypeBean b1 = new CTTypeBean();
        b1.setId("1");
        b1.setName("胸部");
        String[] s1 = new String[]{"01胸部CT"};
        list.add(b1);

        CTTypeBean b2 = new CTTypeBean();
        b2.setId("2");
        b2.setName("腹部");
        String[] s2 = new String[]{"01腹部CT", "02腹部CT"};
        list.add(b2);

        // The returned list always has three entries; no selector or input changes its size.
        return list;
    }
//    CT报告
    public List<ReportBean> getCTReport(Context context){
        // Returns two report sections. Each section's row list comes from getCTReportToc, called
        // once per section with its own code and type.
        List<ReportBean> list = new ArrayList<>();
        ReportBean b0 = new ReportBean();
        b0.setName("影像所见");
        b0.setCode("01");
        // Type 1 gives this section two rows, both titled the same, with values from two different
        // string resources.
        b0.setRtblist(getCTReportToc(context, "01", 1));
        list.add(b0);

        ReportBean b1 = new ReportBean();
        b1.setName("诊断意见");
        b1.setCode("01");
        // Type 2 gives this section one row with an empty title. Its row code is "02", taken from
        // the argument, independent of the code set on the section bean itself.
        b1.setRtblist(getCTReportToc(context, "02", 2));
        list.add(b1);

        return list;
    }

    /**
     * Builds the rows for one CT report section. The code argument is copied into every row as
     * given, so rows carry whatever code the caller passed, including null.
     */
    public List<ReportTocBean> getCTReportToc(Context context, String code, int type){
        List<ReportTocBean> list = new ArrayList<>();
        // Type 1 yields two rows and type 2 yields one. Any other type returns an empty list, so a
        // section built with an unknown type shows no rows.
        if(type == 1){
            ReportTocBean b0 = new ReportTocBean();
            b0.setCode(code);
            b0.setTitle("头部CT平扫");
            // Resource text is read at call time, so these values follow the device locale and
            // resource overrides each time the method runs.
            b0.setValue(context.getResources().getString(R.string.yxy_reporttoc1));
            list.add(b0);

            ReportTocBean b1 = new ReportTocBean();
            b1.setCode(code);
            b1.setTitle("头部CT平扫");
            b1.setValue(context.getResources().getString(R.string.yxy_reporttoc2));
            list.add(b1);
        }else if(type == 2){
            ReportTocBean b0 = new ReportTocBean();
            b0.setCode(code);
            // The title is an empty string rather than absent, so a view that hides empty titles
            // must test for "" here.
            b0.setTitle("");
            b0.setValue(context.getResources().getString(R.string.yxy_reporttoc3));
            list.add(b0);
        }

        // Fresh list per call; the two sections of getCTReport never share a list instance.
        return list;
    }

//  检验报告
    public RoutinePhysicalBean getRoutinePhysicalExamination(Context context, int type, int next){
        // Builds a lab report: a header bean of seven title/value pairs plus a list of row groups.
        // type picks the report (0 to 2). next only affects the specimen label when type is 0.
        RoutinePhysicalBean bean = new RoutinePhysicalBean();
        // Type 0 adds five row groups from getRPLB0, type 1 three groups from getRPLB1, type 2
        // nine groups from getRPLB2. Any other type returns a bean with no setter called.
        if(type == 0){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("标本类型");
            rpeb.setTitle3("年龄");
            rpeb.setTitle4("ID号");
            rpeb.setTitle5("送检科室");
            rpeb.setTitle6("病区/床");
            rpeb.setTitle7("检验日期");
            rpeb.setValue1("李淑兰");
            // next 0 to 4 picks the specimen text. Any other next leaves value2 unset while the
            // other six values are still filled.
            if(next == 0){
                rpeb.setValue2("血清");
            }else if(next == 1){
                rpeb.setValue2("尿液");
            }else if(next == 2){
                rpeb.setValue2("粪便");
            }else if(next == 3){
                rpeb.setValue2("精液");
            }else if(next == 4){
                rpeb.setValue2("白带");
            }
            rpeb.setValue3("73");
            rpeb.setValue4("3342109");
            rpeb.setValue5("8楼2科");
            rpeb.setValue6("607床");
            rpeb.setValue7("2020-11-14 下午16:03");

            bean.setRoutinePhysicalExaminationBean(rpeb);

            // All five groups are added whatever next is, so the specimen label and the row groups
            // are chosen independently. For example, next = 1 labels the specimen as urine but
            // still returns the blood-count group first.
            List<List<RoutinePhysicalListBean>> list = new ArrayList<>();
            list.add(getRPLB0(0));
            list.add(getRPLB0(1));
            list.add(getRPLB0(2));
            list.add(getRPLB0(3));
            list.add(getRPLB0(4));

            bean.setRplblist(list);
        }else if(type == 1){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("标本类型");
            rpeb.setTitle3("年龄");
            rpeb.setTitle4("ID号");
            rpeb.setTitle5("送检科室");
            rpeb.setTitle6("病区/床");
            rpeb.setTitle7("检验日期");
            rpeb.setValue1("李淑兰");
            rpeb.setValue2("静脉血");
            rpeb.setValue3("73");
            rpeb.setValue4("8003120");
            rpeb.setValue5("8楼2科");
            rpeb.setValue6("607床");
            rpeb.setValue7("2020-11-14 下午17:11");

            bean.setRoutinePhysicalExaminationBean(rpeb);

            List<List<RoutinePhysicalListBean>> list = new ArrayList<>();
            list.add(getRPLB1(0));
            list.add(getRPLB1(1));
            list.add(getRPLB1(2));

            bean.setRplblist(list);
        } else if(type == 2){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("标本类型");
            rpeb.setTitle3("年龄");
            rpeb.setTitle4("ID号");
            rpeb.setTitle5("送检科室");
            rpeb.setTitle6("病区/床");
            rpeb.setTitle7("检验日期");
            rpeb.setValue1("李淑兰");
            rpeb.setValue2("血清");
            rpeb.setValue3("73");
            rpeb.setValue4("2900120");
            rpeb.setValue5("8楼2科");
            rpeb.setValue6("607床");
            rpeb.setValue7("2020-11-14 下午14:32");

            bean.setRoutinePhysicalExaminationBean(rpeb);

            // The outer list holds one inner list per group. An inner list is empty only if its
            // builder gets an unmatched index, which these fixed calls never pass.
            List<List<RoutinePhysicalListBean>> list = new ArrayList<>();
            list.add(getRPLB2(0));
            list.add(getRPLB2(1));
            list.add(getRPLB2(2));
            list.add(getRPLB2(3));
            list.add(getRPLB2(4));
            list.add(getRPLB2(5));
            list.add(getRPLB2(6));
            list.add(getRPLB2(7));
            list.add(getRPLB2(8));

            bean.setRplblist(list);
        }

        // The same bean instance is returned on every path; it is never null.
        return bean;
    }

    /**
     * Builds the rows of one group for the type 0 lab report. Groups 0 to 4 hold 5, 4, 6, 3 and 3
     * rows; any other index returns an empty list.
     */
    private List<RoutinePhysicalListBean> getRPLB0(int type){
        List<RoutinePhysicalListBean> list = new ArrayList<>();
        // Each row sets values (item name), number (result as a string), text1 (abbreviation),
        // text2 (reference range) and text3 (unit), plus an int gzd.
        if(type == 0){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("白细胞计数");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            // gzd takes only 0, 1 or 2 across these rows. Results are kept as strings such as
            // "5.60", so trailing zeros survive for display.
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("淋巴细胞百分率");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("单细胞核百分率");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("嗜酸性粒细胞比率");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("嗜碱性粒细胞比率");
            r4.setNumber("0.31");
            r4.setText1("BASO%");
            r4.setText2("0-1");
            r4.setText3("%");
            r4.setGzd(0);
            list.add(r4);

        }else if(type == 1){
            // Groups 1 to 4 reuse the group 0 numbers, abbreviations, ranges and units with
            // different item names, so only the names tell the rows apart.
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("尿常规项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("尿常规项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("尿常规项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("尿常规项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);
        }else if(type == 2){
            // Group 2 is the only group here with six rows; its sixth row adds a "TTR%" item with
            // gzd 1.
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("便常规项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("便常规项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("便常规项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("便常规项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("便常规项目5");
            r4.setNumber("0.31");
            r4.setText1("BASO%");
            r4.setText2("0-1");
            r4.setText3("%");
            r4.setGzd(0);
            list.add(r4);

            RoutinePhysicalListBean r5 =new RoutinePhysicalListBean();
            r5.setValues("便常规项目6");
            r5.setNumber("0.78");
            r5.setText1("TTR%");
            r5.setText2("021-28");
            r5.setText3("%");
            r5.setGzd(1);
            list.add(r5);
        }else if(type == 3){
            // Item names in groups 3 and 4 are not uniform (for example, the second row's name
            // differs in pattern from the first and third), so code must not parse a numeric
            // suffix from values.
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("精液常规项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("精液常规目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("精液常规项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 4){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("白带常规项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("白带常规目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("白带常规项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }
        // Rows are added in declaration order r0, r1, ..., so row position matches the variable
        // suffix in every group.
        return list;
    }

    /**
     * Builds the rows for the type 1 lab report. Groups 0 to 2 hold 5, 4 and 6 rows; any other
     * index returns an empty list.
     */
    private List<RoutinePhysicalListBean> getRPLB1(int type){
        List<RoutinePhysicalListBean> list = new ArrayList<>();
        if(type == 0){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("丙氨酸氨基转移酶");
            r0.setNumber("53.3");
            r0.setText1("ALT");
            // In group 0, text2 holds an assay method and text3 combines the reference range and
            // unit (for example "0-41  U/L"). Groups 1 and 2 keep the range in text2 and the unit
            // in text3, so a view must treat group 0 differently.
            r0.setText2("速率法");
            r0.setText3("0-41  U/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("天门冬氨酸氨基转移酶");
            r1.setNumber("37.3");
            r1.setText1("AST");
            r1.setText2("酶促法");
            r1.setText3("0-37  U/L");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("碱性确酸酶");
            r2.setNumber("53");
            r2.setText1("ALP");
            r2.setText2("速率法");
            r2.setText3("35-125  U/L");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("r-谷氨酸转移酶");
            r3.setNumber("103.5");
            r3.setText1("r-GT");
            r3.setText2("酶促法");
            r3.setText3("11-61  U/L");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("总胆红素");
            r4.setNumber("23.4");
            r4.setText1("TBIL");
            r4.setText2("钒酸法");
            r4.setText3("5.1-19  umol/L");
            r4.setGzd(1);
            list.add(r4);
        }else if(type == 1){
            // Groups 1 and 2 reuse the same result, abbreviation, range and unit values as
            // getRPLB0's first rows, with different item names.
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("血清项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("血清项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("血清项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("血清项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);
        }else if(type == 2){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("血液项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("血液项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("血液项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("血液项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("血液项目5");
            r4.setNumber("0.31");
            r4.setText1("BASO%");
            r4.setText2("0-1");
            r4.setText3("%");
            r4.setGzd(0);
            list.add(r4);

            RoutinePhysicalListBean r5 =new RoutinePhysicalListBean();
            r5.setValues("血液项目6");
            r5.setNumber("0.78");
            r5.setText1("TTR%");
            r5.setText2("021-28");
            r5.setText3("%");
            r5.setGzd(1);
            list.add(r5);
        }
        // Returns a fresh list each time, so the header bean's groups never share row objects
        // across calls.
        return list;
    }

    /**
     * Builds the rows for the type 2 lab report. Groups 0 to 8 hold 5, 4, 6, 3, 3, 3, 3, 3 and 4
     * rows; any other index returns an empty list.
     */
    private List<RoutinePhysicalListBean> getRPLB2(int type){
        List<RoutinePhysicalListBean> list = new ArrayList<>();
        if(type == 0){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            // Item names embed the group number as group index plus one, so group 0 rows read as
            // class 1 and group 8 rows as class 9.
            r0.setValues("免疫检验第1类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第1类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第1类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("免疫检验第1类项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("免疫检验第1类项目5");
            r4.setNumber("0.31");
            r4.setText1("BASO%");
            r4.setText2("0-1");
            r4.setText3("%");
            r4.setGzd(0);
            list.add(r4);
        }else if(type == 1){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第2类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第2类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第2类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("免疫检验第2类项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);
        }else if(type == 2){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第3类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第3类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第3类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("免疫检验第3类项目4");
            r3.setNumber("0.2");
            r3.setText1("EO%");
            r3.setText2("0.4-8");
            r3.setText3("%");
            r3.setGzd(2);
            list.add(r3);

            RoutinePhysicalListBean r4 =new RoutinePhysicalListBean();
            r4.setValues("免疫检验第3类项目5");
            r4.setNumber("0.31");
            r4.setText1("BASO%");
            r4.setText2("0-1");
            r4.setText3("%");
            r4.setGzd(0);
            list.add(r4);

            RoutinePhysicalListBean r5 =new RoutinePhysicalListBean();
            r5.setValues("免疫检验第3类项目6");
            r5.setNumber("0.78");
            r5.setText1("TTR%");
            r5.setText2("021-28");
            r5.setText3("%");
            r5.setGzd(1);
            list.add(r5);
        }else if(type == 3){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第4类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第4类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第4类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 4){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第5类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第5类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第5类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 5){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第6类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第6类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第6类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 6){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第7类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第7类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第7类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 7){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第8类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第8类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第8类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);
        }else if(type == 8){
            RoutinePhysicalListBean r0 =new RoutinePhysicalListBean();
            r0.setValues("免疫检验第9类项目1");
            r0.setNumber("5.60");
            r0.setText1("WBC");
            r0.setText2("3.6-9.6");
            r0.setText3("10^9/L");
            r0.setGzd(0);
            list.add(r0);

            RoutinePhysicalListBean r1 =new RoutinePhysicalListBean();
            r1.setValues("免疫检验第9类项目2");
            r1.setNumber("22.3");
            r1.setText1("LYMPH%");
            r1.setText2("20-40");
            r1.setText3("%");
            r1.setGzd(0);
            list.add(r1);

            RoutinePhysicalListBean r2 =new RoutinePhysicalListBean();
            r2.setValues("免疫检验第9类项目3");
            r2.setNumber("11.60");
            r2.setText1("MONO%");
            r2.setText2("3-10");
            r2.setText3("%");
            r2.setGzd(1);
            list.add(r2);

            // The fourth row of group 8 repeats the third row's number, abbreviation, range, unit
            // and gzd; only its item name differs.
            RoutinePhysicalListBean r3 =new RoutinePhysicalListBean();
            r3.setValues("免疫检验第9类项目4");
            r3.setNumber("11.60");
            r3.setText1("MONO%");
            r3.setText2("3-10");
            r3.setText3("%");
            r3.setGzd(1);
            list.add(r3);
        }
        // Row counts differ per group, so views must size from list.size() and not from a fixed
        // row count.
        return list;
    }

    /**
     * Builds only the header bean for an imaging or ECG report; the rows come from
     * getPictureReportValue. next is not read. Any type outside 0 to 2 returns a bean with no
     * setter called.
     */
    public RoutinePhysicalBean getPictureReport(Context context,int type, int next){
        RoutinePhysicalBean b = new RoutinePhysicalBean();
        // Types 0 and 1 share the same titles and values except the equipment text in value7.
        if(type == 0){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("性别");
            rpeb.setTitle3("年龄");
            rpeb.setTitle4("检查部位");
            rpeb.setTitle5("日期");
            // Title6 and value6 are empty strings for types 0 and 1, so a view that shows all
            // seven pairs renders one blank pair for these types.
            rpeb.setTitle6("");
            rpeb.setTitle7("仪器型号");
            rpeb.setValue1("李淑兰");
            rpeb.setValue2("女");
            rpeb.setValue3("73");
            rpeb.setValue4("心脏");
            rpeb.setValue5("2019-09-12  下午15:35");
            rpeb.setValue6("");
            rpeb.setValue7("梅特勒 ME740");

            b.setRoutinePhysicalExaminationBean(rpeb);

        }else if(type == 1){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("性别");
            rpeb.setTitle3("年龄");
            rpeb.setTitle4("检查部位");
            rpeb.setTitle5("日期");
            rpeb.setTitle6("");
            rpeb.setTitle7("仪器型号");
            rpeb.setValue1("李淑兰");
            rpeb.setValue2("女");
            rpeb.setValue3("73");
            rpeb.setValue4("心脏");
            rpeb.setValue5("2019-09-12  下午15:35");
            rpeb.setValue6("");
            rpeb.setValue7("SIMENS ACUSON Antares");

            b.setRoutinePhysicalExaminationBean(rpeb);

        }else if(type == 2){
            RoutinePhysicalExaminationBean rpeb = new RoutinePhysicalExaminationBean();
            rpeb.setTitle1("姓名");
            rpeb.setTitle2("性别");
            rpeb.setTitle3("年龄");
            // Type 2 uses a different title set (ECG number, department, ward/bed, date), so title
            // slots do not mean the same field across types.
            rpeb.setTitle4("心电图号");
            rpeb.setTitle5("送检科室");
            rpeb.setTitle6("病区/床");
            rpeb.setTitle7("检查日期");
            rpeb.setValue1("李淑兰");
            rpeb.setValue2("女");
            rpeb.setValue3("73");
            rpeb.setValue4("6703303");
            rpeb.setValue5("8楼2科");
            rpeb.setValue6("607床");
            rpeb.setValue7("2020-11-14 下午14:32");

            b.setRoutinePhysicalExaminationBean(rpeb);
        }

        // Fresh bean per call.
        return b;
    }

    /**
     * Returns the sections for an imaging report. Each section's rows come from
     * getPictureReportToc with the same type and next. Combinations with no branch return an empty
     * list.
     */
    public List<ReportBean> getPictureReportValue(Context context, int type, int next){
        List<ReportBean> list = new ArrayList<>();
        if(type == 0){
            // For type 0, next 0 to 3 all produce the same two section names; next only changes
            // the rows. next 4 or above returns an empty list.
            if(next == 0 || next == 2){
                ReportBean b0 = new ReportBean();
                b0.setName("超声波描述1");
                b0.setCode("01");
                // Both sections call getPictureReportToc with identical arguments, so they get
                // separate list instances holding equal rows. For example, type 0, next 3 gives
                // each section the same two rows.
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("超声波描述2");
                b1.setCode("01");
                // Both type 0 sections carry code "01", while the type 1 and type 2 sections use
                // "01" and "02".
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }else if(next == 3 || next == 1){
                ReportBean b0 = new ReportBean();
                b0.setName("超声波描述1");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("超声波描述2");
                b1.setCode("01");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }
        }else if(type == 1){
            // Type 1 accepts next 0 to 2, and its three branches build identical section names and
            // codes; only the rows fetched by next differ.
            if(next == 0){
                ReportBean b0 = new ReportBean();
                b0.setName("超声描述");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("超声提示");
                b1.setCode("02");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }else if(next == 1){
                ReportBean b0 = new ReportBean();
                b0.setName("超声描述");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("超声提示");
                b1.setCode("02");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }else if(next == 2){
                ReportBean b0 = new ReportBean();
                b0.setName("超声描述");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("超声提示");
                b1.setCode("02");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }
        }else if(type == 2){
            // Type 2 accepts only next 0 and 1. For next 1 both sections receive the single row
            // that getPictureReportToc returns.
            if(next == 0){
                ReportBean b0 = new ReportBean();
                b0.setName("记录");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("心电图诊断");
                b1.setCode("02");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }else if(next == 1){
                ReportBean b0 = new ReportBean();
                b0.setName("记录");
                b0.setCode("01");
                b0.setRtblist(getPictureReportToc(context, type, next));
                list.add(b0);

                ReportBean b1 = new ReportBean();
                b1.setName("心电图诊断");
                b1.setCode("02");
                b1.setRtblist(getPictureReportToc(context, type, next));
                list.add(b1);
            }
        }

        // An unsupported type or next yields an empty list rather than null.
        return list;
    }

    /**
     * Builds the rows for one imaging report section from string resources. The row set depends on
     * both type and next, and unmatched combinations return an empty list.
     */
    public List<ReportTocBean> getPictureReportToc(Context context, int type, int next){
        List<ReportTocBean> list = new ArrayList<>();
        if(type == 0){
            if(next == 0){
                ReportTocBean b0 = new ReportTocBean();
                // The empty string forces string concatenation. type 1 and next 2 give "12", while
                // type + next without it would be the int 3. Every row in one call gets the same
                // code.
                b0.setCode(type + "" + next);
                b0.setTitle("");
                // Type 0 rows draw on four shared resources: next 0 and 2 use all four in the same
                // order, next 1 the first three, and next 3 only the second and fourth.
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("心功能");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n1));
                list.add(b1);

                ReportTocBean b2 = new ReportTocBean();
                b2.setCode(type + "" + next);
                b2.setTitle("检查描述");
                b2.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n2));
                list.add(b2);

                ReportTocBean b3 = new ReportTocBean();
                b3.setCode(type + "" + next);
                b3.setTitle("");
                b3.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n3));
                list.add(b3);
            }else if(next == 1){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("心功能");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n1));
                list.add(b1);

                ReportTocBean b2 = new ReportTocBean();
                b2.setCode(type + "" + next);
                b2.setTitle("检查描述");
                b2.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n2));
                list.add(b2);
            }else if(next == 2){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("心功能");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n1));
                list.add(b1);

                ReportTocBean b2 = new ReportTocBean();
                b2.setCode(type + "" + next);
                b2.setTitle("检查描述");
                b2.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n2));
                list.add(b2);

                ReportTocBean b3 = new ReportTocBean();
                b3.setCode(type + "" + next);
                b3.setTitle("");
                b3.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n3));
                list.add(b3);
            }else if(next == 3){
                // For next 3, the "心功能" row comes first instead of second, because the empty-title
                // row before it is omitted.
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("心功能");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n1));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t0_n3));
                list.add(b1);
            }
        }else if(type == 1){
            // Type 1 rows all have empty titles, and each next picks two of three resources: next
            // 0 the first two, next 1 the first and third, next 2 the last two.
            if(next == 0){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n1));
                list.add(b1);
            }else if(next == 1){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n2));
                list.add(b1);
            }else if(next == 2){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n1));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t1_n2));
                list.add(b1);
            }

        }else if(type == 2){
            // Type 2, next 0 gives two rows. next 1 gives only the second resource, so the two
            // type 2 sections carry the same single row.
            if(next == 0){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t2_n0));
                list.add(b0);

                ReportTocBean b1 = new ReportTocBean();
                b1.setCode(type + "" + next);
                b1.setTitle("");
                b1.setValue(context.getResources().getString(R.string.yxy_picturereport_t2_n1));
                list.add(b1);
            }else if(next == 1){
                ReportTocBean b0 = new ReportTocBean();
                b0.setCode(type + "" + next);
                b0.setTitle("");
                b0.setValue(context.getResources().getString(R.string.yxy_picturereport_t2_n1));
                list.add(b0);
            }
        }

        // Resource reads happen at call time with no try block, so a null context throws here and
        // through getPictureReportValue to its caller.
        return list;
    }

    /**
     * Returns string resources listed by type: three for type 0, five for type 1, none for any
     * other type. The strings are returned as read, in resource-suffix order.
     */
    public List<String> getImageurl(Context context, int type){
        List<String> list = new ArrayList<>();
        // List order follows the resource suffixes 1, 2, 3, ..., so a view that pairs entries by
        // position relies on these lines staying in order.
        if(type == 0){
            list.add(context.getResources().getString(R.string.yxy_imageurl_0_1));
            list.add(context.getResources().getString(R.string.yxy_imageurl_0_2));
            list.add(context.getResources().getString(R.string.yxy_imageurl_0_3));
        }else if(type == 1){
            list.add(context.getResources().getString(R.string.yxy_imageurl_1_1));
            list.add(context.getResources().getString(R.string.yxy_imageurl_1_2));
            list.add(context.getResources().getString(R.string.yxy_imageurl_1_3));
            list.add(context.getResources().getString(R.string.yxy_imageurl_1_4));
            list.add(context.getResources().getString(R.string.yxy_imageurl_1_5));
        }
        // An unsupported type gives an empty list, not null.
        return list;
    }

//    计划说明项
    public List<String[] > getWhjhSM(Context context){
        // Returns six two-element rows of label and value. The context parameter is not read.
        List<String[]> list = new ArrayList<>();
        // Each row is a new String[2]. Index 0 holds the label and index 1 starts as "", so
        // callers can write into index 1 without touching rows from other calls.
        String[] s0 = new String[2];
        s0[0] = "名称";
        s0[1] = "";
        list.add(s0);

        String[] s1 = new String[2];
        s1[0] = "执行日期";
        s1[1] = "";
        list.add(s1);

        String[] s2 = new String[2];
        s2[0] = "执行标准";
        s2[1] = "";
        list.add(s2);

        String[] s3 = new String[2];
        s3[0] = "有效期间";
        s3[1] = "";
        list.add(s3);

        String[] s4 = new String[2];
        s4[0] = "维护类";
        s4[1] = "";
        list.add(s4);

        String[] s5 = new String[2];
        s5[0] = "防治类";
        s5[1] = "";
        list.add(s5);

        // The row count is always six, in the fixed order they are added.
        return list;
    }

//    检查计划详情 头部
    public InspectionPlanDetailsTopBean getInspectionPlanDetailsTop(){
        // Returns the inspection-plan header as five title/value pairs, built from literals only,
        // with no arguments.
        InspectionPlanDetailsTopBean bean = new InspectionPlanDetailsTopBean();
        bean.setTitle1("管理属性");
        bean.setValue1("孕期维护01");
        bean.setTitle2("执行标准");
        bean.setValue2("医师定义");
        bean.setTitle3("任务类型");
        bean.setValue3("维护");
        bean.setTitle4("管理医师");
        bean.setValue4("冯主任");
        // The spaces inside this title are part of the literal and are displayed as-is; trimming
        // or collapsing them changes the on-screen text.
        bean.setTitle5("序         号");
        bean.setValue5("10-12-03");

        return bean;
    }

    /**
     * Returns the inspection-plan body as six title/value pairs. The first three values are
     * literals and the last three are read from string resources, so a null context throws at the
     * first resource read.
     */
    public InspectionPlanDetailsCenterBean getInspectionPlanDetailsCenter(Context context){
        InspectionPlanDetailsCenterBean bean = new InspectionPlanDetailsCenterBean();
        // Titles with inner spaces are kept verbatim, just as in the header bean.
        bean.setTitle1("姓    名");
        bean.setValue1("王春燕");
        bean.setTitle2("日    期");
        bean.setValue2("2021-10-26 13:24:05");
        bean.setTitle3("地    点");
        bean.setValue3("辽宁省沈河区哈尔滨路128号华府 购物中心");
        bean.setTitle4("检查内容");
        // Content, purpose and precautions come from resources, so their text follows the device
        // locale while the literal fields stay fixed.
        bean.setValue4(context.getResources().getString(R.string.yxy_inspectionplandetails_jjnr));
        bean.setTitle5("检查目的");
        bean.setValue5(context.getResources().getString(R.string.yxy_inspectionplandetails_jjmd));
        bean.setTitle6("注意事项");
        bean.setValue6(context.getResources().getString(R.string.yxy_inspectionplandetails_zysx));

        return bean;
    }

    /**
     * Returns ten scale items with ids "01" to "10" in ascending order. Each carries a name and an
     * int number between 19 and 95.
     */
    public List<ScaleDiagnosticBean> getScaleDiagnosticBean(){
        List<ScaleDiagnosticBean> list = new ArrayList<>();
        ScaleDiagnosticBean bean0 = new ScaleDiagnosticBean();
        bean0.setId("01");
        bean0.setName("深白苔");
        // Number is an int, unlike most numeric fields in this class, which are strings, so
        // callers can compare or sort on it without parsing.
        bean0.setNumber(95);
        list.add(bean0);

        ScaleDiagnosticBean bean1 = new ScaleDiagnosticBean();
        bean1.setId("02");
        bean1.setName("薄苔");
        bean1.setNumber(43);
        list.add(bean1);

        ScaleDiagnosticBean bean2 = new ScaleDiagnosticBean();
        bean2.setId("03");
        bean2.setName("无齿痕");
        bean2.setNumber(70);
        list.add(bean2);

        ScaleDiagnosticBean bean3 = new ScaleDiagnosticBean();
        bean3.setId("04");
        bean3.setName("无点刺");
        bean3.setNumber(19);
        list.add(bean3);

        ScaleDiagnosticBean bean4 = new ScaleDiagnosticBean();
        bean4.setId("05");
        bean4.setName("无裂纹");
        bean4.setNumber(87);
        list.add(bean4);

        ScaleDiagnosticBean bean5 = new ScaleDiagnosticBean();
        bean5.setId("06");
        bean5.setName("腻苔");
        bean5.setNumber(90);
        list.add(bean5);

        ScaleDiagnosticBean bean6 = new ScaleDiagnosticBean();
        bean6.setId("07");
        bean6.setName("舌型正常");
        bean6.setNumber(50);
        list.add(bean6);

        ScaleDiagnosticBean bean7 = new ScaleDiagnosticBean();
        bean7.setId("08");
        bean7.setName("滑苔");
        bean7.setNumber(65);
        list.add(bean7);

        ScaleDiagnosticBean bean8 = new ScaleDiagnosticBean();
        bean8.setId("09");
        bean8.setName("紫舌");
        bean8.setNumber(93);
        list.add(bean8);

        ScaleDiagnosticBean bean9 = new ScaleDiagnosticBean();
        bean9.setId("10");
        bean9.setName("舌苔不剥");
        bean9.setNumber(31);
        list.add(bean9);

        // Fresh list per call with a fixed size of ten.
        return list;
    }

}

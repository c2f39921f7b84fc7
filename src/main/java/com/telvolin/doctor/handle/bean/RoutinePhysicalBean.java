/*
 * Bundles an id, one RoutinePhysicalExaminationBean and a nested list of RoutinePhysicalListBean
 * rows, each reached through a plain getter and setter.
 */
package com.telvolin.doctor.handle.bean;

import java.util.List;

public class RoutinePhysicalBean {
    private String id;
    private RoutinePhysicalExaminationBean routinePhysicalExaminationBean;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RoutinePhysicalExaminationBean getRoutinePhysicalExaminationBean() {
        return routinePhysicalExaminationBean;
    }

    public void setRoutinePhysicalExaminationBean(RoutinePhysicalExaminationBean routinePhysicalExaminationBean) {
        this.routinePhysicalExaminationBean = routinePhysicalExaminationBean;
    }

    public List<List<RoutinePhysicalListBean>> getRplblist() {
        return rplblist;
    }

    public void setRplblist(List<List<RoutinePhysicalListBean>> rplblist) {
        this.rplblist = rplblist;
    }

    /**
     * A list of lists that starts null; getRplblist returns the same reference last passed to
     * setRplblist.
     */
    private List<List<RoutinePhysicalListBean>> rplblist;


}

package com.raltarex.commonsdk.entity.app;

import java.util.List;

/**
 * Tree node: each node holds its own values and an optional child list of the same type. parentId
 * is a plain number with no link back to a parent object. After construction, only edit and child
 * can change.
 */
public class MainCategoryBean {

    private String linkUrl;
    /**
     * May be null. The list passed in is stored as is, so later changes to it by the caller show
     * up here.
     */
    private List<MainCategoryBean> child;
    /**
     * Typed as Object, so any kind of icon value can be stored, and readers must check its runtime
     * type.
     */
    private Object icon;
    private String name;
    private int edit;
    private int type;
    private int sort;
    private long parentId;
    private String level;
    private boolean home;
    private long id;
    private String circleColor;

    public MainCategoryBean() {
    }

    /**
     * Parameter order differs from field order: circleColor comes third and edit comes last.
     */
    public MainCategoryBean(String linkUrl, List<MainCategoryBean> child, String circleColor, Object icon, long id, boolean home, String level, String name, long parentId, int sort, int type, int edit) {
        this.linkUrl = linkUrl;
        this.child = child;
        this.circleColor = circleColor;
        this.icon = icon;
        this.id = id;
        this.home = home;
        this.level = level;
        this.name = name;
        this.parentId = parentId;
        this.sort = sort;
        this.type = type;
        this.edit = edit;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public List<MainCategoryBean> getChild() {
        return child;
    }

    public Object getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getEdit() {
        return edit;
    }

    public int getType() {
        return type;
    }

    public int getSort() {
        return sort;
    }

    public long getParentId() {
        return parentId;
    }

    public String getLevel() {
        return level;
    }

    public boolean isHome() {
        return home;
    }

    public long getId() {
        return id;
    }

    public String getCircleColor() {
        return circleColor;
    }

    public void setEdit(int edit) {
        this.edit = edit;
    }

    public void setChild(List<MainCategoryBean> child) {
        this.child = child;
    }
}

/*
 * Stand-in for the in-house framework's entity base class, which no registry serves: the paging
 * values every query entity carries and the create_date column the tables sort on.
 */
package com.yh.saas.common.support.entity;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.plugins.Page;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

public abstract class BaseModel<T extends Model<?>> extends Model<T> {

    private Date createDate;

    @TableField(exist = false)
    private Integer pageSize;

    @TableField(exist = false)
    private Integer currentPage;

    @TableField(exist = false)
    private Page<T> queryPage;

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        this.queryPage = null;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
        this.queryPage = null;
    }

    /**
     * The page set last, or else the page of currentPage with pageSize rows; the same one until
     * either changes, so that the total a query counts into it stays; none without paging values.
     */
    @JsonIgnore
    public Page<T> getQueryPage() {
        if (queryPage == null && currentPage != null && pageSize != null) {
            queryPage = new Page<>(currentPage, pageSize);
        }
        return queryPage;
    }

    public void setQueryPage(Page<T> queryPage) {
        this.queryPage = queryPage;
    }
}

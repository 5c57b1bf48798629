/*
 * Holds one system message addressed to a company: company id and name, title, content and a read
 * flag stored as text. Lombok supplies getters, setters that return this for chaining, and
 * equality that includes the base model's fields. ReadStatus gives the codes the read flag takes,
 * and QueryFields names the company column for query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 公司-系统消息
 * </p>
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class NotificationCompanySystemMessage extends BaseModel<NotificationCompanySystemMessage> {

    private static final long serialVersionUID = 1L;

    /**
    * 主键ID
    */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
    * 公司ID
    */
    private String compId;
    /**
     * 公司名称
     */
    private String compName;
    /**
    * 系统消息标题
    */
    private String systemMessageTitle;
    /**
    * 系统消息内容
    */
    private String systemMessageContent;
    //是否已阅读(0：未读,1：已读)

    private String readType;


    /**
     * The base model reads the key through this, so it returns id; with IdType.INPUT nothing is
     * generated and the caller must set id before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     *
     * 查询字段
     */
    public static class QueryFields {
        private QueryFields() {
        }

        public static final String COMP_ID = "comp_id";

    }

    /**
     * Codes for readType: index is the stored value, "0" for unread and "1" for read, and lable is
     * the display text.
     */
    public enum ReadStatus{
        NOT_READ("0","未读"),
        READ("1","已读");
        private String index;
        private String lable;

        ReadStatus(String index,String lable){
            this.setIndex(index);
            this.setLable(lable);
        }

        public ReadStatus setIndex(String index){
            this.index = index;
            return this;
        }
        public String getIndex(){
            return this.index;
        }

        public ReadStatus setLable(String lable){
            this.lable = lable;
            return this;
        }
        public String getLable(){
            return this.lable;
        }
    }

}

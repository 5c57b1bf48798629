/*
 * Defines a stored app version record for each device type, holding a download link, change notes
 * and force-update settings. It also carries two non-column fields for the client's current
 * version and the newest version found. Lombok generates the accessors, and its setters return the
 * object so calls can be chained.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonAppVersionInfo extends BaseModel<CommonAppVersionInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(type = IdType.UUID)
    private String id;

    /**
     * 版本
     */
    private String version;

    /**
     * 设备类型（iOS,Android）
     */
    private String deviceType;

    /**
     * 下载url
     */
    private String downloadUrl;

    /**
     * 更新内容
     */
    private String updateContent;

    /**
     * 是否需要强制更新（0：否 1：是）
     */
    private boolean needForceUpdate;

    /**
     * 需要强制更新版本
     */
    private String forceUpdateVersion;

    /**
     * Hands the id to the base model for its key-based operations.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    /**
     * 当前app版本
     */
    @TableField(exist = false)
    private String curAppVersion;

    /**
     * 返回最新版本(若没有则为空)
     */
    @TableField(exist = false)
    private String newVersion;
}

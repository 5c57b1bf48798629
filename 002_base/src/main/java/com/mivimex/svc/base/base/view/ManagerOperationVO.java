package com.mivimex.svc.base.base.view;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 转交责任人接口入参VO
 */
@Data
public class ManagerOperationVO {

    /**
     * 转交责任人id
     */
    @NotBlank
    private String newManagerId;

    /**
     * 原责任人验证码
     */
    @NotBlank
    private String originalManagerVeriCode;

    /**
     * 新责任人验证码
     */
    @NotBlank
    private String newManagerVeriCode;
}

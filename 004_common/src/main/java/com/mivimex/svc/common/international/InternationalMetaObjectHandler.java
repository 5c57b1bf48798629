/*
 * MyBatis-Plus fill hook that hands the entity being inserted or updated to the international
 * resource adapter, passing false for insert and true for update. @Lazy makes Spring inject a
 * proxy, so the adapter bean is resolved on first use rather than when this handler is built.
 */
package com.mivimex.svc.common.international;

import com.baomidou.mybatisplus.mapper.MetaObjectHandler;

import org.apache.ibatis.reflection.MetaObject;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

/**
 * 插入、更新时交由国际化适配器处理国际化字段
 */
public class InternationalMetaObjectHandler extends MetaObjectHandler {

	@Lazy
	@Autowired
	private InternationalResourceProviderAdapter iResourceProviderAdapter;

	@Override
	public void insertFill(MetaObject metaObject) {
		iResourceProviderAdapter.setInternationalText(metaObject, false);
	}

	@Override
	public void updateFill(MetaObject metaObject) {
		iResourceProviderAdapter.setInternationalText(metaObject, true);
	}
}

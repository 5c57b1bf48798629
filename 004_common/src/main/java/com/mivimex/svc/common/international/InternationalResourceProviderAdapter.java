/*
 * Translates in two directions. On JSON output, getText maps a resource id and language to text
 * through the one-minute cache. On insert or update, setInternationalText replaces each qualifying
 * field's text with a resource id from the remote provider. A field qualifies if it carries
 * International and a TableField fill other than DEFAULT anywhere in the entity's class hierarchy.
 * On update, the previous row is loaded through the entity's mapper, so an unchanged text keeps
 * its old id and a changed one has the old id marked deleted. Field access handles both plain
 * entities and parameter maps that nest the entity under "et".
 */
package com.mivimex.svc.common.international;

import com.alipay.sofa.runtime.api.annotation.SofaReference;
import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.mapper.BaseMapper;
import com.baomidou.mybatisplus.mapper.Wrapper;
import com.baomidou.mybatisplus.toolkit.StringUtils;
import com.google.common.cache.Cache;
import com.google.common.collect.Sets;
import com.yh.saas.common.support.util.ContextWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.CollectionUtils;
import org.apache.ibatis.reflection.MetaObject;
import org.apache.ibatis.reflection.SystemMetaObject;
import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class InternationalResourceProviderAdapter {

	/**
	 * mybatis-plus 参数包装中实体对象的键名
	 */
    private static final String META_OBJ_PREFIX = "et";
	/**
	 * Keyed by entity class name and filled on first use from the BaseMapper beans in the context.
	 */
	private Map<String, BaseMapper<?>> entityClassBaseMapperMap = new ConcurrentHashMap<>();

	@Autowired
	@Qualifier("localMinuteCache")
	private Cache<String, Object> cache;

	@Autowired
	private InternationalProperties iProperties;

	@SofaReference
	private InternationalResourceProvider iResourceProvider;
	
	/**
	 * 序列化时翻译
	 */
	public String getText(String resourceId,String lang) {
		if(!iProperties.isSerializationEnabled() || StringUtils.isEmpty(lang)) {
			return resourceId;
		}
		
		// 按资源id和语言缓存
		String cacheKey = resourceId + "_" + lang;
		// The key joins id and language; for example, id 1001 with en-us gives 1001_en-us.
		Object text = cache.getIfPresent(cacheKey);
		if(null == text) {
			text = iResourceProvider.getText(resourceId, lang);
			// Null or empty texts are not cached, so a missing translation is asked of the
			// provider again on every call.
			if(null != text && text.toString().length() != 0) {
				cache.put(cacheKey, text);
			}
		}
		// Returns null when the provider has no text; the serializer then writes the original
		// value.
		return null != text ? text.toString() : null;
	}
	
	/**
	 * 更新国际化
	 */
	public void setInternationalText(MetaObject metaObject, boolean updated) {
		// Without a request language nothing is written, so fields saved outside a request keep
		// their plain text.
		if(!iProperties.isPersistenceEnabled() || StringUtils.isEmpty(iProperties.getLang())) {
			return;
		}
		// 查找需要填充国际化字段的实体对象字段
		findFillFields(metaObject).forEach(field -> {
			Object resourceId = null;
			if(updated) {
				// On update an unchanged text reuses the stored resource id; null falls through to
				// creating a new resource.
				resourceId = removeLastResource(metaObject, field);
			}
			if(null == resourceId) {
				resourceId = internationalize(field, getFieldValByName(field.getName(), metaObject));
			}
			// Overwrites the field with the resource id, so the row stores ids rather than text.
			setFieldValByName(field.getName(), resourceId, metaObject);
		});
	}
	
	/**
	 * 更新删除之前的国际化资源id
	 */
	@SuppressWarnings("unchecked")
	private String removeLastResource(MetaObject metaObject, Field internationalField) {
		Object itext = getFieldValByName(internationalField.getName(), metaObject);
		// 如果原来没有则直接返回
		if(null == itext) {
			return null;
		}
		// 查询之前的对象
		Class<?> tableClass = getOriginalObjectClass(metaObject);
		BaseMapper baseMapper = getEntityClassBaseMapperMap().get(tableClass.getName());
		Object originalObj = null;
		Map<?, ?> map = (Map)metaObject.getOriginalObject();
		// 查找
		if(map.containsKey("ew")) {
			// EntityWrapper更新时外层的查询条件，查找原来的对象
			List objs = baseMapper.selectPage(new RowBounds(0,1), (Wrapper)map.get("ew"));
			if(CollectionUtils.isEmpty(objs)) {
				return null;
			}
			originalObj = objs.get(0);
		}else {
			// 这里必须保证该实体对象必须有主键
			Set<Field> fields = getAllFields(tableClass).stream().filter(field -> {
				return null != field.getAnnotation(TableId.class);
			}).collect(Collectors.toSet());
			if(fields.isEmpty()) {
				return null;
			}
			// The key value is read from the object being saved.
			String idValue = getFieldValByName(fields.iterator().next().getName(), metaObject).toString();
			originalObj = baseMapper.selectById(idValue);
		}
		String resourceId;
		try {
			// 获取原来资源id
			resourceId = BeanUtils.getProperty(originalObj, internationalField.getName());
		}catch (Exception e) {
			return null;
		}
		if(null == resourceId) {
			return null;
		}
		// 如果修改前后的翻译资源一致，不管
		if(!itext.toString().equals(getText(resourceId,iProperties.getLang()))) {
            // 调用服务标记国际化资源已删除
			iResourceProvider.markDeletion(resourceId);
	        return null;
		}else {
			return resourceId;
		}
	}
	    
	private Set<Field> findFillFields(MetaObject metaObject) {
		return getAllFields(getOriginalObjectClass(metaObject)).stream().filter(field -> {
			// Both annotations are required, and a TableField whose fill is DEFAULT excludes the
			// field.
			return null != field.getAnnotation(International.class) && null != field.getAnnotation(TableField.class)
		    	&& field.getAnnotation(TableField.class).fill() != FieldFill.DEFAULT;
		}).collect(Collectors.toSet());
	}
	    
	private Object internationalize(Field field, Object fieldValue) {
		// Null or empty text is stored as it is, and no resource is created.
		if(null == fieldValue || fieldValue.toString().equals("")) {
			return fieldValue;
		}
		String type = field.getAnnotation(International.class).type();
		return iResourceProvider.create(fieldValue.toString(), type, iProperties.getLang());
	}

    /**
     * 按字段名赋值,兼容Q查询
     */
    private void setFieldValByName(String fieldName, Object fieldVal, MetaObject metaObject) {
        // Writes directly when the object exposes the property; otherwise it writes into the
        // entity under "et" if there is one, and if neither applies the value is dropped.
        if (metaObject.hasSetter(fieldName) && metaObject.hasGetter(fieldName)) {
            metaObject.setValue(fieldName, fieldVal);
        } else {
            // 情况发生在经过 QCondition条件封装
            // 赋值 et 属性的问题点
            if (metaObject.hasGetter(META_OBJ_PREFIX)) {
                Object et = metaObject.getValue(META_OBJ_PREFIX);
                if (et != null) {
                    MetaObject etMeta = SystemMetaObject.forObject(et);
                    if (etMeta.hasSetter(fieldName)) {
                        etMeta.setValue(fieldName, fieldVal);
                    }
                }
            }
        }
    }

	    /**
	     * 按字段名取值,兼容 Q 查询
	     */
	private Object getFieldValByName(String fieldName, MetaObject metaObject) {
        if (metaObject.hasGetter(fieldName)) {
            return metaObject.getValue(fieldName);
        } else {
            String name = META_OBJ_PREFIX + "." + fieldName;
            if (metaObject.hasGetter(name)) {
                return metaObject.getValue(name);
            }
        }
        // A missing property yields an empty string, which internationalize then leaves untouched.
        return "";
    }
	    
    /**
     * Walks superclasses and interfaces depth-first and stops at Object; the linked set keeps
     * discovery order and drops repeats.
     */
    private Set<Class<?>> getAllSuperTypes(Class<?> type) {
		Set<Class<?>> result = Sets.newLinkedHashSet();
		if(null == type || type.equals(Object.class)) {
			return result;
		}
		result.add(type);
		result.addAll(getAllSuperTypes(type.getSuperclass()));
		for (Class<?> ifc : type.getInterfaces()) {
			result.addAll(getAllSuperTypes(ifc));
		}
		return result;
	}

	private Set<Field> getAllFields(Class<?> type) {
		Set<Field> result = Sets.newHashSet();
		for (Class<?> t :getAllSuperTypes(type)) {
			result.addAll(Sets.newHashSet(t.getDeclaredFields()));
		}
		return result;
	}
	
	private Class<?> getOriginalObjectClass(MetaObject metaObject) {
		if(metaObject.getOriginalObject() instanceof Map) {
			// For map parameters, the entity under "et" decides the class.
			return ((Map)metaObject.getOriginalObject()).get(META_OBJ_PREFIX).getClass();
		}else{
			return metaObject.getOriginalObject().getClass();
		}
	}
	    
	@SuppressWarnings("unchecked")
	private Map<String, BaseMapper<?>> getEntityClassBaseMapperMap() {
		// The map is filled only while it is empty, so mappers registered after the first fill are
		// not added.
		if(entityClassBaseMapperMap.isEmpty()) {
			ContextWrapper.getApplicationContext().getBeansOfType(BaseMapper.class).values().forEach(baseMapper -> {
				try {
					// Expects each mapper bean's first interface to be a mapper interface whose
					// first generic interface is BaseMapper of the entity; beans of any other
					// shape throw ClassCastException and are skipped.
					Class<?> entityClass = (Class)((ParameterizedType)((Class)baseMapper.getClass().getGenericInterfaces()[0]).getGenericInterfaces()[0]).getActualTypeArguments()[0];
					entityClassBaseMapperMap.put(entityClass.getName(), baseMapper);
				}catch (ClassCastException e) {
				}	
			});
		}
		return entityClassBaseMapperMap;
	}
}

/*
 * What TreeWrapper needs: an id, a parent id matched against ids, a sibling sort index, and a
 * children list it fills or clears.
 */
package com.mivimex.svc.base.base.util.tree;

import java.util.List;

public interface ITreeItem<T> {
    Object getId();

    void setId(Object id);

    String getLabel();

    void setLabel(String label);

    Object getParentId();

    void setParentId(Object parentId);

    Integer getIndex();

    void setIndex(Integer index);

    List<T> getChildren();

    void setChildren(List<T> children);
}

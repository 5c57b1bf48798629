/*
 * Recursive folder holder: each folder has a name, an appendixIds string and child folders of the
 * same type.
 */
package com.mivimex.svc.base.basic.entity;

import lombok.Data;

import java.util.List;

@Data
public class BasicFolderModel {

    public BasicFolderModel() {

    }

    private String folderName;

    private String appendixIds;

    private List<BasicFolderModel> folderModels;
}

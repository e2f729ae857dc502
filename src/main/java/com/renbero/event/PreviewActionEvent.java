/*
 * Bundles an action type and a position with optional extras: a rename folder, a tag name, an
 * origin file, CreateAlbumRespData, a delete file path and a visit-factory flag. The constructors
 * set only the type and position, plus the flag in the longer form. Every other field stays null
 * until its setter runs, so a handler has to check which fields the sender filled for a given
 * action type.
 */
package com.renbero.event;

import com.renbero.bean.CreateAlbumRespData;

import java.io.File;

public class PreviewActionEvent {
    private int deletePos;
    private int actionType;
    private File renameFolder;
    private String tagName;
    private File originFiles;
    private CreateAlbumRespData data;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getDeletePos() {
        return deletePos;
    }

    public void setDeletePos(int deletePos) {
        this.deletePos = deletePos;
    }

    /**
     * Base constructor. The three-argument form calls it first and then sets visitFactoryMode,
     * which otherwise stays false.
     */
    public PreviewActionEvent(int actionType, int deletePos) {
        this.actionType = actionType;
        this.deletePos = deletePos;
    }

    public File getRenameFolder() {
        return renameFolder;
    }

    public void setRenameFolder(File renameFolder) {
        this.renameFolder = renameFolder;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public File getOriginFiles() {
        return originFiles;
    }

    public void setOriginFiles(File originFiles) {
        this.originFiles = originFiles;
    }

    public CreateAlbumRespData getData() {
        return data;
    }

    public void setData(CreateAlbumRespData data) {
        this.data = data;
    }

    /**
     * visitFactoryMode has no setter, so the only way to set it is through the three-argument
     * constructor.
     */
    private boolean visitFactoryMode;
    private String deleteFilePath;

    /**
     * visitFactoryMode marks events of the factory-visit screens, which only
     * VisitFactoryCameraFragment handles.
     */
    public PreviewActionEvent(int actionType, int deletePos, boolean visitFactoryMode) {
        this(actionType, deletePos);
        this.visitFactoryMode = visitFactoryMode;
    }

    public boolean isVisitFactoryMode() {
        return visitFactoryMode;
    }

    public String getDeleteFilePath() {
        return deleteFilePath;
    }

    public void setDeleteFilePath(String deleteFilePath) {
        this.deleteFilePath = deleteFilePath;
    }
}

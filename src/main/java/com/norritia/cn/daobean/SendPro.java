/*
 * Holds the data for one stored item as a row: every field is nullable and maps to one SEND_PRO
 * column through SendProDao. That DAO builds instances through the full constructor or fills them
 * with the setters, and writes them back from the getters. The two list fields hold their lists by
 * reference, and the getters and setters neither copy nor check them.
 */
package com.norritia.cn.daobean;

import com.norritia.cn.uiactivity.entry.SendProUserData;

import java.util.List;

/**
 * @Description: 发送物品数据库实体类
 */
public class SendPro {

    /**
     * Stays null until the object is inserted; SendProDao then stores the row id here, and
     * updating or deleting by key needs it to be set.
     */
    private Long id;
    //物品名称
    private String proName;
    //存入地址名称
    private String proAddressName;
    //存入一级城市code
    private String proOneCityCode;
    //存入二级城市code
    private String proTwoCityCode;
    //物品创建时间
    private Long proTime;
    //物品图片集合
    private List<String> proImages;
    //物品对应代人图集合
    private List<SendProUserData> proUseres;
    //物品数量
    private String proCount;

    /**
     * The parameter order must match SendProDao.readEntity, which passes columns offset+0 through
     * offset+8 by position; swapping two String parameters would still compile but would load
     * values into the wrong fields.
     */
    public SendPro(Long id, String proName, String proAddressName,
                   String proOneCityCode, String proTwoCityCode, Long proTime,
                   List<String> proImages, List<SendProUserData> proUseres, String proCount) {
        this.id = id;
        this.proName = proName;
        this.proAddressName = proAddressName;
        this.proOneCityCode = proOneCityCode;
        this.proTwoCityCode = proTwoCityCode;
        this.proTime = proTime;
        this.proImages = proImages;
        this.proUseres = proUseres;
        this.proCount = proCount;
    }

    /**
     * Leaves every field null, so an item inserted without calling any setters becomes a row of
     * NULLs with a new id.
     */
    public SendPro() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProAddressName() {
        return proAddressName;
    }

    public void setProAddressName(String proAddressName) {
        this.proAddressName = proAddressName;
    }

    public String getProOneCityCode() {
        return proOneCityCode;
    }

    public void setProOneCityCode(String proOneCityCode) {
        this.proOneCityCode = proOneCityCode;
    }

    public String getProTwoCityCode() {
        return proTwoCityCode;
    }

    public void setProTwoCityCode(String proTwoCityCode) {
        this.proTwoCityCode = proTwoCityCode;
    }

    public Long getProTime() {
        return proTime;
    }

    public void setProTime(Long proTime) {
        this.proTime = proTime;
    }

    public List<String> getProImages() {
        return proImages;
    }

    public void setProImages(List<String> proImages) {
        this.proImages = proImages;
    }

    public List<SendProUserData> getProUseres() {
        return proUseres;
    }

    public void setProUseres(List<SendProUserData> proUseres) {
        this.proUseres = proUseres;
    }

    public String getProCount() {
        return proCount;
    }

    public void setProCount(String proCount) {
        this.proCount = proCount;
    }
}

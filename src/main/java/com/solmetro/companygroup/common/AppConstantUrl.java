/*
 * Central list of server endpoint addresses, each one the HOST prefix joined to a controller path,
 * plus an advertisement type code and a mutable flag for the state right after logout. The port in
 * HOST comes from the system property companygroup.port, read once when the class loads, and falls
 * back to 18080 when the property is unset. Every address is fixed at that moment, so changing the
 * property later does not move any endpoint. HOSTIMG and CARDIMG are file prefixes that callers
 * join to relative paths.
 */
package com.solmetro.companygroup.common;

/**
 * 服务器接口地址
 */
public class AppConstantUrl {

    //服务器：本机，端口由设置 companygroup.port 给出
    public static final String HOST = "http://localhost:" + System.getProperty("companygroup.port", "18080") + "/companygroup/";
    //图片、安装包
    public static final String HOSTIMG = HOST + "upload/";
    //名片头像
    public static final String CARDIMG = HOST + "cardimg/";
    //广告类型
    public static final String ADVTYPE = "1";
    //"1"：刚退出登录，回到首页
    public static String loginIn = "0";

    /**
     * Each endpoint below is HOST followed by a path, so changing HOST alone moves all of them;
     * e.g. QueryImg is HOST followed by adv/queryImg.
     */
    public static final String QueryImg = HOST + "adv/queryImg";
    public static final String DataCountInfo = HOST + "count/dataCountInfo";
    public static final String VersionUrl = HOST + "version/getVersion";

    /**
     * Enterprise, group, city and industry lookups share the ent and industry prefixes.
     */
    public static final String EntInfoList = HOST + "ent/entInfoList";
    public static final String IdEntInfoList = HOST + "ent/idEntInfoList";
    public static final String BelongGroupList = HOST + "ent/belongGroupList";
    public static final String CityOrIndestryList = HOST + "ent/cityOrIndestryList";
    public static final String GetCodeCompany = HOST + "ent/getCodeCompany";
    public static final String IndustryNewList = HOST + "industry/industryNewList";
    public static final String IndustryListUrl = HOST + "industry/industryList";
    public static final String MessageList = HOST + "message/messageList";

    /**
     * Knowledge, tip and charity listings.
     */
    public static final String TipListUrl = HOST + "knowledge/tipList";
    public static final String KnowledgeList = HOST + "knowledge/knowledgeList";
    public static final String KnowledgeById = HOST + "knowledge/knowledgeById";
    public static final String CharityList = HOST + "charity/charityList";

    /**
     * Customer account calls: verification message, phone login, profile updates and complaints.
     */
    public static final String SendMsg = HOST + "customer/sendMsg";
    public static final String LoginPhoneUrl = HOST + "customer/loginPhone";
    public static final String UpWXInfo = HOST + "customer/upWXInfo";
    public static final String UpdateInfo = HOST + "customer/updateInfo";
    public static final String ComplainUrl = HOST + "customer/complain";

    /**
     * Favourite management: check, add, cancel, fetch by id and list the user's own.
     */
    public static final String IsCollectionUrl = HOST + "collection/isCollection";
    public static final String CollectionUrl = HOST + "collection/collection";
    public static final String CancleCollectionUrl = HOST + "collection/cancleCollection";
    public static final String CollectionByID = HOST + "collection/collectionById";
    public static final String MyCollectionUrl = HOST + "collection/myCollection";

    /**
     * Business card calls, including an image upload endpoint that is separate from the HOSTIMG
     * and CARDIMG file prefixes.
     */
    public static final String GetMyCard = HOST + "card/getMyCard";
    public static final String CardListUrl = HOST + "card/cardList";
    public static final String CollectCard = HOST + "card/collectCard";
    public static final String DeletCard = HOST + "card/deletCard";
    public static final String AddBusInfo = HOST + "card/addBusInfo";
    public static final String UpdateBusInfo = HOST + "card/updateBusInfo";
    public static final String UpLoadImg = HOST + "card/upLoadImg";
}

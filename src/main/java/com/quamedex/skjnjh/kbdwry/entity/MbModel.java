/*
 * Supplies fixed catalogues of spreadsheet templates, each an MbModel holding a category label, a
 * file name and a preview image URL. Each static getter builds a fresh ArrayList of fresh objects
 * on every call, so a caller can add, remove or edit entries without changing what the next call
 * returns. gettype lists the category labels, and its last five match the type strings used by
 * getxzrs, getcwkj, getscyx, getkcgl and getkhgl. getmob joins the administration list with a
 * reordered copy of the inventory entries.
 */
package com.quamedex.skjnjh.kbdwry.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder that defines no equals or hashCode, so two entries with identical values
 * are still different objects for List.contains, indexOf or remove.
 */
public class MbModel {
    /**
     * Category label; every entry the static methods create sets it to one of the five strings
     * that follow the first in gettype.
     */
    private String type;
    /**
     * Template file name with its .xls or .xlsx extension; in getcwkj the extension is the only
     * thing that separates two entries.
     */
    private String name;
    /**
     * Preview image as a full URL string, kept exactly as given; some values use https and carry
     * resize query parameters, and nothing in this class parses them.
     */
    private String img;


    /**
     * Arguments follow field order type, name, img; because all three are String, swapping name
     * and img still compiles.
     */
    public MbModel(String type, String name, String img) {
        this.type = type;
        this.name = name;
        this.img = img;
    }
    /**
     * Customer-management list of 11 entries, one more than each of the other category lists.
     */
    public static List<MbModel> getkhgl(){
        List<MbModel> mbs =new ArrayList<>();
        // The first argument is the category; it is repeated literally in every entry, so changing
        // it in one entry alone moves that entry out of the label matched by gettype.
        mbs.add(new MbModel("客户管理","旗舰店月度工作执行进度表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329171636.jpg"));
        mbs.add(new MbModel("客户管理","淘宝旗舰店运营周报详解Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329181930.jpg"));
        mbs.add(new MbModel("客户管理","竞争商品分析Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201901/03/20190103172548.png"));
        mbs.add(new MbModel("客户管理","竞品数据分析表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090511.jpeg"));
        mbs.add(new MbModel("客户管理","网店销量分析Excel图表模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091501.jpeg"));
        mbs.add(new MbModel("客户管理","单品数据跟踪表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201901/07/20190107171725.png"));
        mbs.add(new MbModel("客户管理","卖家城市分布图数据分析Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/25/20190325163822.jpg"));
        mbs.add(new MbModel("客户管理","周竞品数据分析表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201901/08/20190108150911.png"));
        mbs.add(new MbModel("客户管理","客户档案Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090734.jpeg"));
        mbs.add(new MbModel("客户管理","新品推广方案计划表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328112054.jpg"));
        mbs.add(new MbModel("客户管理","新店铺运营操作思路Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/29/20190329172655.jpg"));
        return mbs;
    }
    /**
     * Inventory list of 10 entries; getmob writes the same ten with its own literals rather than
     * calling this method, so editing an entry here does not change getmob's output.
     */
    public static List<MbModel> getkcgl(){
        List<MbModel> mbs =new ArrayList<>();
        mbs.add(new MbModel("库存管理","公司采购清单通用Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091411.jpeg"));
        mbs.add(new MbModel("库存管理","可自动保存进销存出入库管理表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201811/30/20181130150508.png"));
        mbs.add(new MbModel("库存管理","商品入库库龄分析统计表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604144623.jpeg"));
        mbs.add(new MbModel("库存管理","数码产品报价单表格Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091206.jpeg"));
        mbs.add(new MbModel("库存管理","产品库存月报表Excel模板.xlsx",  "https://image1.bangongziyuan.com//files/product/img/201811/27/20181127171437.png?x-oss-process=image/resize,w_280,image/format,webp"));
        mbs.add(new MbModel("库存管理","产品数据通用库存统计坐标轴左对齐的条形图Excel模板.xlsx",  "https://image1.bangongziyuan.com//files/product/img/202006/12/20200612171343.png?x-oss-process=image/resize,w_280,image/format,webp"));
        mbs.add(new MbModel("库存管理","企业仓库库存商品盘点表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604180435.jpeg"));
        mbs.add(new MbModel("库存管理","公司产品质量合格数量统计详情报表.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/12/20200612113254.png"));
        mbs.add(new MbModel("库存管理","公司材料报价表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201808/01/20180801151736.jpg"));
        mbs.add(new MbModel("库存管理","公司用品采购单Excel表格模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201811/21/20181121135045.jpg"));
        return mbs;
    }
    /**
     * Administration and HR list of 10 entries, also used as the head of getmob's result.
     */
    public static List<MbModel> getxzrs(){
        List<MbModel> mbs =new ArrayList<>();
        mbs.add(new MbModel("行政人事","人力资源各部门人员统计表数据统计报表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090834.jpeg"));
        mbs.add(new MbModel("行政人事","企业会议日程行程安排提醒表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201904/24/20190424181041.jpg"));
        mbs.add(new MbModel("行政人事","企业员工通用通讯录Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201812/26/20181226175027.png"));
        mbs.add(new MbModel("行政人事","会议主持签到登记表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201904/26/20190426172001.jpg"));
        mbs.add(new MbModel("行政人事","单位人员体温及异常情况记录Excel表.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202004/30/20200430092432.jpeg"));
        mbs.add(new MbModel("行政人事","员工人事档案信息表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201812/28/20181228171231.png"));
        mbs.add(new MbModel("行政人事","疫情期间企业防护用品发放登记Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429165909.jpeg"));
        mbs.add(new MbModel("行政人事","疫情期间对外接触防控区域划分Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429164220.png"));
        mbs.add(new MbModel("行政人事","疫情期间全员情况调查分析Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429171145.jpeg"));
        mbs.add(new MbModel("行政人事","疫情防控消杀防疫消杀区域管理记录Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202004/29/20200429180559.jpeg"));

        return mbs;
    }
    /**
     * Labels in display order; index 0, 全部模板 ("all templates"), has no list in this class and no
     * entry carries it as type, so a label-to-list lookup finds nothing for it.
     */
    public static List<String> gettype(){
        List<String> types= new ArrayList<>();
        types.add("全部模板");
        types.add("行政人事");
        types.add("财务会计");
        types.add("市场营销");
        types.add("库存管理");
        types.add("客户管理");
        return types;
    }
    /**
     * Marketing list of 10 entries, rebuilt on each call.
     */
    public static List<MbModel> getscyx(){
        List<MbModel> mbs=new ArrayList<>();
        mbs.add(new MbModel("市场营销","线上双十一大促短信文案推荐Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/27/20190327162909.jpg"));
        mbs.add(new MbModel("市场营销","网店产品推广规划表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/27/20190327163531.jpg"));
        mbs.add(new MbModel("市场营销","销售数据名词解释列表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328154938.jpg"));
        mbs.add(new MbModel("市场营销","销售部门月度考评表excel表格模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091449.jpeg"));
        mbs.add(new MbModel("市场营销","U站链接资源总结Excel模板.xls",  "https://image1.bangongziyuan.com//files/product/img/201904/08/20190408175129.jpg?x-oss-process=image/resize,w_280,image/format,webp"));
        mbs.add(new MbModel("市场营销","产品销售利润变动趋势分析报表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091153.jpeg"));
        mbs.add(new MbModel("市场营销","店铺月运营规划执行方案Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328155531.jpg"));
        mbs.add(new MbModel("市场营销","月销售计划和规划Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201908/16/20190816172049.jpg"));
        mbs.add(new MbModel("市场营销","淘宝季度运营计划表Excel模版.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328113754.jpg"));
        mbs.add(new MbModel("市场营销","电商2019年运营计划表格Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/28/20190328134410.jpg"));
        return mbs;
    }
    /**
     * Returns a new list holding whatever getxzrs() returns at call time, followed by the
     * inventory templates below, so it changes whenever getxzrs changes.
     */
    public static List<MbModel> getmob(){
        // With getxzrs returning its 10 entries, the result holds 20; this list is separate from
        // the one getxzrs returns, so adding here leaves that one untouched.
        List<MbModel> mbs=new ArrayList<>();
        mbs.addAll(getxzrs());
        // Inventory entries begin at what is getkcgl's fifth entry; the six lines through 用品采购单
        // follow getkcgl's order for its last six entries.
        mbs.add(new MbModel("库存管理","产品库存月报表Excel模板.xlsx",  "https://image1.bangongziyuan.com//files/product/img/201811/27/20181127171437.png?x-oss-process=image/resize,w_280,image/format,webp"));
        mbs.add(new MbModel("库存管理","产品数据通用库存统计坐标轴左对齐的条形图Excel模板.xlsx",  "https://image1.bangongziyuan.com//files/product/img/202006/12/20200612171343.png?x-oss-process=image/resize,w_280,image/format,webp"));
        mbs.add(new MbModel("库存管理","企业仓库库存商品盘点表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604180435.jpeg"));
        mbs.add(new MbModel("库存管理","公司产品质量合格数量统计详情报表.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/12/20200612113254.png"));
        mbs.add(new MbModel("库存管理","公司材料报价表Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201808/01/20180801151736.jpg"));
        mbs.add(new MbModel("库存管理","公司用品采购单Excel表格模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201811/21/20181121135045.jpg"));
        // The remaining four wrap around to getkcgl's first four in their original order, so all
        // ten appear once each.
        mbs.add(new MbModel("库存管理","公司采购清单通用Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091411.jpeg"));
        mbs.add(new MbModel("库存管理","可自动保存进销存出入库管理表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201811/30/20181130150508.png"));
        mbs.add(new MbModel("库存管理","商品入库库龄分析统计表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202006/04/20200604144623.jpeg"));
        mbs.add(new MbModel("库存管理","数码产品报价单表格Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091206.jpeg"));
        return mbs;
    }
//    类别	模板文件名	图片地址
    public static List<MbModel> getcwkj(){
        // Finance list of 10 entries, rebuilt on each call.
        List<MbModel> mbs=new ArrayList<>();
        mbs.add(new MbModel("财务会计","招待费、差旅费报销审批表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160258.jpg"));
        mbs.add(new MbModel("财务会计","财务会计公司收支数据月报表Excel模板.xls", "http://image1.bangongziyuan.com//files/product/img/202006/17/20200617164042.png"));
        // This entry and the next share a name apart from the extension and also the same image
        // URL, so matching by img or by name without extension returns both.
        mbs.add(new MbModel("财务会计","财务记账管理系统.xls",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg"));
        mbs.add(new MbModel("财务会计","财务记账管理系统.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014091137.jpeg"));
        mbs.add(new MbModel("财务会计","销售利润变动趋势分析统计excel销售报表模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090814.jpeg"));
        mbs.add(new MbModel("财务会计","产品采购报价单excel表格模板报价单.xlsx",  "http://image1.bangongziyuan.com//files/product/img/202110/14/20211014090947.jpeg"));
        mbs.add(new MbModel("财务会计","公司部门员工工资表统计表单Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/202005/22/20200522171321.jpeg"));
        mbs.add(new MbModel("财务会计","员工外勤报销单Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313155217.jpg"));
        mbs.add(new MbModel("财务会计","员工手机通讯费用报销表Excel模板.xlsx",  "http://image1.bangongziyuan.com//files/product/img/201903/13/20190313160038.jpg"));
        mbs.add(new MbModel("财务会计","成本预测因素分析法利润推算法Excel模板.xls",  "http://image1.bangongziyuan.com//files/product/img/202005/28/20200528101450.png"));
        return mbs;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters change only this instance; since every static method builds new objects, edits never
     * reach the lists later calls return.
     */
    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

}

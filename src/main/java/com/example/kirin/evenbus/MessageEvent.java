/*
 * A mutable value holder that carries assorted screen, cart, location and payment values as one
 * event object. A sender fills only the fields that matter to it and a receiver reads them back.
 * Every field has a plain getter and setter with no checks or logic, so any value, including null,
 * is stored as given. Several integer and price fields start at -1 instead of Java's 0 default.
 * That lets a receiver tell an unset value from a real index 0 or a zero price.
 */
package com.example.kirin.evenbus;

import com.example.kirin.bean.LocationBean;

public class MessageEvent {

    /**
     * Starts at -1, so a getId result of -1 means no setter call has supplied an id.
     */
    private int id = -1;
    private String string = "";
    /**
     * Starts at -1, a value no list index can take, so it marks that no item position was set.
     */
    private int itemChangePos = -1;
    /**
     * No initializer, so it reads 0.0 until set; an unset distance cannot be told apart from a
     * real zero.
     */
    private double distance;
    private boolean loginAgain = false;//再次登录
    /**
     * The default false means a receiver sees the not-clickable state unless a sender sets it.
     */
    private boolean canClick = false;
    private String goPage;
    private int num;
    private int peopleType;
    /**
     * Together with child_position, this addresses an item inside a nested list; both start at -1
     * so either half can be checked for unset.
     */
    private int parent_position = -1;
    private int child_position = -1;
    /**
     * The setter stores the reference itself, so later changes to that LocationBean object show
     * through this event.
     */
    private LocationBean locationBean;
    private String cbu;
    private String qrcode;
    private String tradeNo;
    /**
     * Starts at -1 rather than 0, so a receiver can tell a missing price from a genuine price of
     * zero.
     */
    private double order_price = -1;
    private String mch_no;//支付成功 商户号
    private String ship_dealer_name;//支付成功 配货仓库
    private String ship_dealer_code;//营业仓 代码
    private String pay_mode;//支付方式  上游支付
    private String txn_status;//支付状态  上游支付
    /**
     * Stays 0 until set, and unlike the positions above it has no -1 marker for unset.
     */
    private int orderPayType;
    private String code;
    private String keyWord;

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(int orderPayType) {
        this.orderPayType = orderPayType;
    }

    public boolean isLoginAgain() {
        return loginAgain;
    }

    public void setLoginAgain(boolean loginAgain) {
        this.loginAgain = loginAgain;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getParent_position() {
        return parent_position;
    }

    public void setParent_position(int parent_position) {
        this.parent_position = parent_position;
    }

    public int getChild_position() {
        return child_position;
    }

    public void setChild_position(int child_position) {
        this.child_position = child_position;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getItemChangePos() {
        return itemChangePos;
    }

    public void setItemChangePos(int itemChangePos) {
        this.itemChangePos = itemChangePos;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getGoPage() {
        return goPage;
    }

    public void setGoPage(String goPage) {
        this.goPage = goPage;
    }

    public int getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(int peopleType) {
        this.peopleType = peopleType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LocationBean getLocationBean() {
        return locationBean;
    }

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public String getCbu() {
        return cbu;
    }

    public void setCbu(String cbu) {
        this.cbu = cbu;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public double getOrder_price() {
        return order_price;
    }

    public void setOrder_price(double order_price) {
        this.order_price = order_price;
    }

    public String getMch_no() {
        return mch_no;
    }

    public void setMch_no(String mch_no) {
        this.mch_no = mch_no;
    }

    public String getShip_dealer_name() {
        return ship_dealer_name;
    }

    public void setShip_dealer_name(String ship_dealer_name) {
        this.ship_dealer_name = ship_dealer_name;
    }

    public String getShip_dealer_code() {
        return ship_dealer_code;
    }

    public void setShip_dealer_code(String ship_dealer_code) {
        this.ship_dealer_code = ship_dealer_code;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getTxn_status() {
        return txn_status;
    }

    public void setTxn_status(String txn_status) {
        this.txn_status = txn_status;
    }
}

/*
 * Holds one goods entry whose snake_case fields are named as the keys of its source data: name,
 * sale and old prices, image, h5_path, and study-related values. share_type is the only int. Each
 * getter returns its field as stored and each setter overwrites it, with no conversion or check,
 * so unset Strings read as null.
 */
package com.frame.common.entity;

public class ExtraH5GoodsEntity {

  private String back_time;
  private String hard_level;
  /**
   * A primitive, so it reads 0 until set, unlike the String fields, which start out null.
   */
  private int share_type;
  private String study_limit;
  private String goods_name;
  /**
   * Prices are kept as text; parse them before comparing or doing arithmetic.
   */
  private String goods_sale_price;
  private String goods_old_price;
  private String study_time;
  private String h5_path;
  private String goods_img;

  public String getBack_time() {
    return back_time;
  }

  public void setBack_time(String back_time) {
    this.back_time = back_time;
  }

  public String getHard_level() {
    return hard_level;
  }

  public void setHard_level(String hard_level) {
    this.hard_level = hard_level;
  }

  public int getShare_type() {
    return share_type;
  }

  public void setShare_type(int share_type) {
    this.share_type = share_type;
  }

  public String getStudy_limit() {
    return study_limit;
  }

  public void setStudy_limit(String study_limit) {
    this.study_limit = study_limit;
  }

  public String getGoods_name() {
    return goods_name;
  }

  public void setGoods_name(String goods_name) {
    this.goods_name = goods_name;
  }

  public String getGoods_sale_price() {
    return goods_sale_price;
  }

  public void setGoods_sale_price(String goods_sale_price) {
    this.goods_sale_price = goods_sale_price;
  }

  public String getGoods_old_price() {
    return goods_old_price;
  }

  public void setGoods_old_price(String goods_old_price) {
    this.goods_old_price = goods_old_price;
  }

  public String getStudy_time() {
    return study_time;
  }

  public void setStudy_time(String study_time) {
    this.study_time = study_time;
  }

  public String getH5_path() {
    return h5_path;
  }

  public void setH5_path(String h5_path) {
    this.h5_path = h5_path;
  }

  public String getGoods_img() {
    return goods_img;
  }

  public void setGoods_img(String goods_img) {
    this.goods_img = goods_img;
  }
}

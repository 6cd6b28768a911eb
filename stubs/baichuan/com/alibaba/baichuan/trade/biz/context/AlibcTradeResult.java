// Stand-in for the Alibaba Baichuan trade SDK (not served): the result of a finished trade. The
// stand-in never finishes one, so it carries nothing.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}

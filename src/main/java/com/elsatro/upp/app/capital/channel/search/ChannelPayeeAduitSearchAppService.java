package com.elsatro.upp.app.capital.channel.search;

import com.google.code.lightssh.common.model.page.ListPage;
import com.elsatro.upp.entity.capital.channel.ChannelPayeeAduitInfo;
import com.elsatro.upp.entity.capital.channel.search.ChannelPayeeAduitInfoSearch;

/**
 * TODO 渠道审核查询 写接口
 * @filename:ChannelPayeeAduitSearchAppService.java
 */
public interface ChannelPayeeAduitSearchAppService {

    /**
     * 分页查询
     * @param page
     * @param search
     * @return
     */
    ListPage<ChannelPayeeAduitInfo> findChannelPayeeAduitInfoPage(
                                                                  ListPage<ChannelPayeeAduitInfo> page,
                                                                  ChannelPayeeAduitInfoSearch search);

    /**
     * 获取某条数据
     * @param id
     * @return
     */
    ChannelPayeeAduitInfo getChannelPayeeAduitInfoById(String id);

}

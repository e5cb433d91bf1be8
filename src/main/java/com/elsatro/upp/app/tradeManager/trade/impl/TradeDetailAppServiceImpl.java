package com.elsatro.upp.app.tradeManager.trade.impl;

import com.elsatro.upp.app.tradeManager.trade.TradeDetailAppService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Trade details; the interface declares no methods (details are stored with their trade by
 * PayTradeInfoAppService).
 */
@Service
@Transactional
public class TradeDetailAppServiceImpl implements TradeDetailAppService {
}

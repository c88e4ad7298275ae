package cn.com.elravik.oss.impl;

import cn.com.elravik.oss.api.IOssService;
import cn.com.elravik.oss.config.LocalFileSystemConfig;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 本地文件系统存储服务实现
 */
@Getter
@RequiredArgsConstructor
public class LocalFileSystemService implements IOssService {

    /**
     * 存储配置
     */
    private final LocalFileSystemConfig config;
}

package app.res

typealias ResProvider = common.AppContextHolder

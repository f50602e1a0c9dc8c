package appcontext

typealias AppContextHolder = common.AppContextHolder

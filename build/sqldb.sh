#!/bin/bash
# usage: sqldb.sh <basedir> <targetdir>: src/main/sql/*.sql -> <targetdir>/assets/<name>, plus src/main/assets;
# src/main/sql/server/*.sql -> <targetdir>/server-files/<name> (files the content-server stand-in serves)
set -euo pipefail
B=$1; T=$2; mkdir -p "$T/assets" "$T/server-files"
if [ -d "$B/src/main/assets" ]; then cp -r "$B/src/main/assets/." "$T/assets/"; fi
build() { for f in "$1"/*.sql; do [ -e "$f" ] || continue; o="$2/$(basename "$f" .sql)"; rm -f "$o"; sqlite3 -bail "$o" < "$f"; done; }
build "$B/src/main/sql" "$T/assets"
build "$B/src/main/sql/server" "$T/server-files"

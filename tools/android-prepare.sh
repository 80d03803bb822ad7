#!/usr/bin/env bash
# Puts the support library AARs' classes on the class paths and builds R and the resource
# package (target/resources.ap_, read by Robolectric) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
res=() packages=com.valrera.android.sdk
unpack() { # $1: folder of copied AARs, $2: class folder they join
    local aar dir jar
    for aar in $(find "target/aars/$1" -name '*.aar' 2>/dev/null | sort); do
        dir=target/aar-unpacked/${aar#target/aars/}
        [ "$1" = test ] && [ -f "target/aars/main/${aar#target/aars/test/}" ] && continue
        rm -rf "$dir" && mkdir -p "$dir" "$2" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ "$1" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res+=(-S "$dir/res")
            packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
        fi
    done
}
unpack main target/classes
unpack test target/test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ \
    --custom-package com.lanvoro.android.candy.shell --extra-packages "$packages"
